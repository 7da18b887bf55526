package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

public class XDialogCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public XDialogCancelListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Dismisses activity.spareDialog4 whichever dialog was cancelled; the passed interface is
     * ignored.
     */
    @Override
    public void onCancel(DialogInterface v) {
        activity.spareDialog4.dismiss();
    }
}
