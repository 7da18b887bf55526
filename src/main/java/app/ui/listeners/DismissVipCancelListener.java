/*
 * On a cancel event, dismisses the activity's vipDialog rather than the dialog passed in, reading
 * that field at cancel time.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

public class DismissVipCancelListener implements DialogInterface.OnCancelListener {
    public final A100 activity;
    public DismissVipCancelListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.vipDialog.dismiss();
    }
}
