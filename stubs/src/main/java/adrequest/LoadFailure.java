// Stand-in for the ad SDK's load error: only the members this app calls.
package adrequest;

public class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
