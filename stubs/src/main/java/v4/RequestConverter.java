// Stand-in for the ad SDK's request converter: only the members this app calls.
package v4;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter instance = new RequestConverter();

    public Object convert(Context context, RequestParams params) {
        return params;
    }
}
