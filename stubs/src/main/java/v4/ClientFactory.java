// Stand-in for the ad SDK's client factory: only the members this app calls.
package v4;

public class ClientFactory {
}
