/*
 * Reacts to the full-screen ad's lifecycle on behalf of AppOpenAdManager. When the ad is dismissed
 * or fails to show, it drops the used ad, clears isShowingAd and starts loading a new ad if
 * requests are allowed. A successful show is only logged.
 */
package com.dev.vpn8888.ads;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.c_2;

import adrequest.ShowFailure;

public class FullScreenAdCallback extends c_2 {
    public final MyApplication.AppOpenAdManager appOpenAdManager;
    public final MyApplication.AdCallback adCallback;
    public final Activity activity;

    public FullScreenAdCallback(MyApplication.AppOpenAdManager appOpenAdManager, MyApplication.AdCallback adCallback, Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void c() {
        // Clearing loadedAd makes isAdAvailable false, so the loadAd call below is not stopped by
        // the used ad.
        this.appOpenAdManager.loadedAd = null;
        // isShowingAd must be cleared so that onActivityStarted records activities again and
        // onStart can show the next ad.
        this.appOpenAdManager.isShowingAd = false;
        Log.d("MyApplication", "onAdDismissedFullScreenContent.");
        if (this.appOpenAdManager.adsHelper.canRequestAds()) {
            this.appOpenAdManager.loadAd(activity);
        }
    }

    @Override
    public void d(ShowFailure adError) {
        // This is the same reset as on dismissal, so a failed show does not leave the manager
        // stuck in the showing state.
        this.appOpenAdManager.loadedAd = null;
        this.appOpenAdManager.isShowingAd = false;
        Log.d("MyApplication", "onAdFailedToShowFullScreenContent: " + adError.message);
        if (this.appOpenAdManager.adsHelper.canRequestAds()) {
            this.appOpenAdManager.loadAd(activity);
        }
    }

    @Override
    public void e() {
        Log.d("MyApplication", "onAdShowedFullScreenContent.");
    }
}
