/*
 * Full-screen callbacks for A100's rewarded ad, each logged under the tag "TAG": c for dismissal,
 * d for a failed show and e for a shown ad. Only a dismissal loads the next ad. After a failed
 * show, rewardedAd stays null until loadRewardedAd is called from somewhere else.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.activity.result.c_2;

import com.dev.vpn8888.activity.A100;

import adrequest.ShowFailure;

/**
 * Both c and d drop the used rewarded ad; after dismissal the next one is loaded.
 */
public class RewardedAdCallback extends c_2 {
    public final A100 activity;

    public RewardedAdCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        // Cleared first, or loadRewardedAd would see the used ad and return without loading.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void d(ShowFailure adError) {
        Log.e("TAG", "Ad failed to show fullscreen content: " + adError.message);
        // Unlike c, no load is started here, so the activity has no rewarded ad until its next
        // load.
        activity.rewardedAd = null;
    }

    @Override
    public void e() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
