/*
 * Ties a dialog's cancel event back to the A100 that owns internetDialog. It holds that activity
 * for as long as the listener exists.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

public class InternetDialogCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public InternetDialogCancelListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Dismisses activity.internetDialog whichever dialog was cancelled; the passed interface is
     * ignored.
     */
    @Override
    public void onCancel(DialogInterface v) {
        // internetDialog must already be assigned when a cancel arrives; if it is null, this
        // throws NullPointerException.
        activity.internetDialog.dismiss();
    }
}
