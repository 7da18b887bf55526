/*
 * Accept path of the update offer. AdsTest shows that the rateApp call that follows starts an
 * ACTION_VIEW market intent.
 */
package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class UpdatePlayClickListener implements View.OnClickListener {
    public final A100 activity;

    public UpdatePlayClickListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed before rateApp is called with this activity.
     */
    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        A100.rateApp(activity);
    }
}
