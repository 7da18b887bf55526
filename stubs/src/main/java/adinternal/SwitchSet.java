// Stand-in for the ad SDK's switches: only the members this app calls.
package adinternal;

public class SwitchSet {
    public static final Flag backgroundLoad = new Flag(false);
}
