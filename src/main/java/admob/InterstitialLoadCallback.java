/*
 * Two overrides of y4.b_2 that write the same static slot. g stores the loaded object and f logs
 * the failure's b text and clears the slot, so a failed load never leaves an older ad in place.
 */
package admob;

import android.util.Log;

import n4.j_2;

/**
 * Keeps a loaded interstitial in AdManager.interstitialAd, and clears it when a load fails.
 */
public class InterstitialLoadCallback extends y4.b_2 {
    public final AdManager adManager;

    public InterstitialLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void g(Object ad) {
        // The cast throws ClassCastException if the loaded object is not a y4.a_2.
        AdManager.interstitialAd = (y4.a_2) ad;
        Log.d("AdManager", "onAdLoaded");
    }

    @Override
    public void f(j_2 loadAdError) {
        Log.d("AdManager", loadAdError.b);
        AdManager.interstitialAd = null;
    }
}
