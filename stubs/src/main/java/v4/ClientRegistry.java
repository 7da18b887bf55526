// Stand-in for the ad SDK's client registry: only the members this app calls.
package v4;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory factory = new ClientFactory();
}
