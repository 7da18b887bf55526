// Stand-in for the ad SDK's app-open ad: only the members this app calls.
package openad;

import android.app.Activity;

import androidx.activity.result.c_2;

import adrequest.LoadFailure;

public class OpenAd {
    public c_2 callback = new c_2();
    public int shows;

    public void setCallback(c_2 callback) {
        this.callback = callback;
    }

    /** Shows: shown, then dismissed. */
    public void show(Activity activity) {
        shows++;
        callback.e();
        // The ad SDK reports dismissal only once the user closes the ad.
        callback.c();
    }

    public interface LoadCallback {
        void onLoaded(Object ad);

        void onFailed(LoadFailure error);
    }
}
