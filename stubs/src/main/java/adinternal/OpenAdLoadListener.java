// Stand-in for the ad SDK's app-open load listener: only the members this app calls.
package adinternal;

import adrequest.LoadFailure;
import n4.e_2;
import openad.OpenAd;

public class OpenAdLoadListener {
    public final OpenAd.LoadCallback callback;
    public final String unitId;

    public OpenAdLoadListener(OpenAd.LoadCallback callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }

    /** Answers on the main looper: an ad with fill, "No fill." otherwise. */
    public void answer() {
        e_2.post(() -> {
            if (e_2.fill) callback.onLoaded(new OpenAd());
            else callback.onFailed(new LoadFailure("No fill."));
        });
    }
}
