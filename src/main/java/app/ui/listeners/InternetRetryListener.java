/*
 * Retry path for the no-internet dialog: close it, then start a new InternetCheckTimer against the
 * same activity.
 */
package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class InternetRetryListener implements View.OnClickListener {
    public final A100 activity;

    public InternetRetryListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Closes the no-internet dialog and runs the same 5000 ms check again.
     */
    @Override
    public void onClick(View v) {
        activity.internetDialog.dismiss();
        // Each click creates and starts its own timer with 5000 and 1000 as arguments; none is
        // cancelled here.
        new InternetCheckTimer(activity, 5000L, 1000L).start();
    }
}
