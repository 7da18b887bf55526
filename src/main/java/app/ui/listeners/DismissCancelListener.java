/*
 * Dismisses the held dialog whenever a cancel event reaches it; VpnFragment sets one on its rate
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

public class DismissCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public DismissCancelListener(VpnFragment activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
