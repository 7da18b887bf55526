/*
 * Dialog button handler that calls the static A100.showVipDialog for the stored activity. AdsTest
 * taps the positive button of the reward offer and sees vipDialog open.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dev.vpn8888.activity.A100;

/**
 * Any button of the attached dialog reopens the VIP dialog; which is ignored.
 */
public class VipConnectClickListener implements DialogInterface.OnClickListener {
    public final A100 activity;
    public VipConnectClickListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        A100.showVipDialog(activity);
    }
}
