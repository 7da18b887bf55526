/*
 * One static interstitial slot, which InterstitialLoadCallback fills and clears, shared next to a
 * per-instance context.
 */
package admob;

import android.content.Context;

/**
 * Holds the context that interstitial loads use, and the last interstitial loaded, shared by all
 * instances.
 */
public class AdManager {
    /**
     * Static, so a load through any AdManager replaces the ad that every other instance sees.
     */
    public static y4.a_2 interstitialAd;
    public final Context context;

    public AdManager(Context context) {
        this.context = context;
    }
}
