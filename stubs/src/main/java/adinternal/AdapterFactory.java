// Stand-in for the ad SDK's mediation adapter factory: only the members this app calls.
package adinternal;

public class AdapterFactory {
}
