/*
 * When the request it is attached to fails, builds a new JSON array request to the activity's
 * getApi() address and adds it to a new Volley queue. ServerListCallback parses the reply, and
 * ApiErrorCallback handles a second failure.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.dev.vpn8888.activity.A100;

public class ApiInitCallback implements Response.ErrorListener {
    public final A100 activity;
    public ApiInitCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The new request replaces whatever the activity's serverRequest field held before.
        activity.serverRequest = new JsonArrayRequest(activity.getApi(), new ServerListCallback(activity), new ApiErrorCallback(activity));
        Volley.newRequestQueue(activity).add(activity.serverRequest);
    }
}
