package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

public class TDialogCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public TDialogCancelListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Dismisses activity.serverDialog whichever dialog was cancelled; the passed interface is
     * ignored.
     */
    @Override
    public void onCancel(DialogInterface v) {
        activity.serverDialog.dismiss();
    }
}
