/*
 * Dismisses the activity's vipDialog on any click, reading the field when the click happens, not
 * when built.
 */
package app.ui.listeners;

import android.view.View;

import com.dev.vpn8888.activity.A100;

public class DismissVipClickListener implements View.OnClickListener {
    public final A100 activity;
    public DismissVipClickListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.vipDialog.dismiss();
    }
}
