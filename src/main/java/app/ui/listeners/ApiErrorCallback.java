/*
 * Handles a failed server-list request by showing a short "Check your internet" toast, hiding the
 * activity's loading bar and showing its info text in its place.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dev.vpn8888.activity.A100;

public class ApiErrorCallback implements Response.ErrorListener {
    public final A100 activity;
    public ApiErrorCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity,"Check your internet", Toast.LENGTH_SHORT).show();
        activity.loadingBar.setVisibility(View.GONE);
        activity.infoText.setVisibility(View.VISIBLE);
    }
}
