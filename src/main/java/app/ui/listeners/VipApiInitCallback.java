/*
 * When the request it is attached to fails, builds a new array request to getVipApi() and adds it
 * to a new Volley queue. VipServerListCallback parses the reply and VipApiErrorCallback handles a
 * failure. The request is stored in serverRequest, the same field the regular list uses.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.dev.vpn8888.activity.A100;

public class VipApiInitCallback implements Response.ErrorListener {
    public final A100 activity;
    public VipApiInitCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.serverRequest = new JsonArrayRequest(activity.getVipApi(), new VipServerListCallback(activity), new VipApiErrorCallback(activity));
        Volley.newRequestQueue(activity).add(activity.serverRequest);
    }
}
