package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class XDialogConfirmClickListener implements View.OnClickListener {
    public final A100 activity;

    public XDialogConfirmClickListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * The dialog is dismissed before openPlayStore is called with this activity.
     */
    @Override
    public void onClick(View v) {
        activity.spareDialog4.dismiss();
        A100.openPlayStore(activity);
    }
}
