/*
 * Reacts to a failed ad load by logging the error's code and message, then having the activity set
 * up ads again if its consent helper allows ad requests.
 */
package app.ui.listeners;

import android.util.Log;

import com.dev.vpn8888.activity.A100;

import errors.AdError;

import admob.AdRequestCallbacks;

public final class AdFailureHandler implements AdRequestCallbacks.LoadFailureListener {
    public final A100 activity;

    public AdFailureHandler(A100 activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdError error) {

        if (error != null) {
            Log.w("A100", String.format("%s: %s", error.code, error.message));
        }

        // A null error skips only the log; this consent check still runs.
        if (activity.consentHelper.canRequestAds()) {
            activity.initAds();
        }
    }
}
