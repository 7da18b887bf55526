/*
 * Ties a dialog's cancel event, such as a back press, back to A100.updateDialog. AdsTest cancels
 * the update offer and sees it close.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

public class UpdateCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;

    public UpdateCancelListener(A100 activity) {
        this.activity = activity;
    }

    /**
     * Dismisses activity.updateDialog whichever dialog was cancelled; the passed interface is
     * ignored.
     */
    @Override
    public void onCancel(DialogInterface v) {
        // updateDialog must be non-null when a cancel arrives, or this throws
        // NullPointerException.
        activity.updateDialog.dismiss();
    }
}
