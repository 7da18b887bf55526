// Stand-in for the ad SDK's app-open ad request: only the members this app calls.
package adrequest;

import v4.RequestParams;

public class LoadRequest {
    public final RequestParams params = new RequestParams();

    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
