// Stand-in for the ad SDK's request parameters: only the members this app calls.
package v4;

public class RequestParams {
}
