// Stand-in for the ad SDK's adapter creator: only the members this app calls.
package y5;

public class mu {
}
