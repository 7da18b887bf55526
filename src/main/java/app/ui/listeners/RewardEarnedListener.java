/*
 * Credits a rewarded-ad payout: adds the reward amount to the coin total, saves it, refreshes the
 * coin label, announces the VIP unlock, updates VIP UI, then resets the saved open counter.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dev.vpn8888.activity.A100;

import callbacks.RewardListener;

import rewards.RewardEvent;

import adinternal.LogUtil;
import adinternal.RewardItem;

public class RewardEarnedListener implements RewardListener {
    public final A100 activity;

    public RewardEarnedListener(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardEarned(RewardEvent rewardEvent) {
        Log.d("TAG", "The user earned the reward.");
        int coins = activity.coins;
        RewardItem rewardItem = (RewardItem) rewardEvent.rewardItem;
        int amount;
        // A missing reward item or a RemoteException from getAmount both count as zero, so the
        // unlock messages still appear.
        if (rewardItem != null) {
            try {
                amount = rewardItem.getAmount();
            } catch (RemoteException e) {
                LogUtil.error("Could not forward getAmount to RewardItem", e);
                amount = 0;
            }
        } else {
            amount = 0;
        }
        // Example: a coins field of 40 plus an amount of 10 gives 50, saved under COINS in the
        // activity's private preferences.
        coins += amount;
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        editor.putInt("COINS", coins);
        editor.apply();
        activity.updateCoinsLabel();

        Toast.makeText(activity, "UNLOCKED!", Toast.LENGTH_SHORT).show();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Congratulations!\nVIP servers is UNLOCKED!");
        // The dialog cannot be cancelled, so it closes only through Connect or Cancel.
        builder.setCancelable(false);
        builder.setPositiveButton("Connect", new VipConnectClickListener(activity));
        builder.setNegativeButton("Cancel", new VipCancelClickListener(activity));
        builder.create().show();

        activity.updateVipUi();
        SharedPreferences.Editor prefs = activity.getSharedPreferences("adsCheck", Context.MODE_PRIVATE).edit();
        // The field and the adsCheck COUNTS entry both become zero; commit writes synchronously,
        // unlike apply above.
        activity.openCount = 0;
        prefs.putInt("COUNTS", activity.openCount);
        prefs.commit();
    }
}
