// Stand-in for the ad SDK's show error: only the members this app calls.
package adrequest;

public class ShowFailure {
    public final String message;

    public ShowFailure(String message) {
        this.message = message;
    }
}
