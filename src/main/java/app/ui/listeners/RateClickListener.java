/*
 * Closes the given rate dialog and then reaches A100.rateApp through the host activity of the
 * given VpnFragment.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.dev.vpn8888.activity.A100;

/**
 * Dismisses the rate dialog, then opens the store page from the fragment's activity.
 */
public class RateClickListener implements View.OnClickListener {
    public final VpnFragment fragment;
    public final Dialog dialog;
    public RateClickListener(VpnFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The fragment's k() must return an A100 at click time, or the cast throws
        // ClassCastException after the dialog is already closed.
        A100.rateApp((A100) fragment.k());
    }
}
