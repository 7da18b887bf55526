/*
 * Dismisses the held dialog on any click of the view it is set on, such as the rate dialog's close
 * icon.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissClickListener(VpnFragment activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
