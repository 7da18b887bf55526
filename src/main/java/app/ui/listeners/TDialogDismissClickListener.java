package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class TDialogDismissClickListener implements View.OnClickListener {
    public final A100 activity;

    public TDialogDismissClickListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Any click on the attached view dismisses the activity's serverDialog.
     */
    @Override
    public void onClick(View v) {
        activity.serverDialog.dismiss();
    }
}
