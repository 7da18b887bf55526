/*
 * Dialog button handler that closes only the dialog it is called with. The which argument is
 * ignored, so any button has the same effect.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

/**
 * Dismisses the dialog whose button was pressed.
 */
public class VipCancelClickListener implements DialogInterface.OnClickListener {
    public final A100 activity;
    public VipCancelClickListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
