// Stand-in for the ad SDK's background app-open load: only the members this app calls.
package openad;

import android.content.Context;

import adinternal.OpenAdLoadListener;
import adrequest.LoadRequest;

public class LoadTask implements Runnable {
    public final OpenAdLoadListener listener;

    public LoadTask(Context context, String unitId, LoadRequest request, OpenAd.LoadCallback callback, int orientation) {
        listener = new OpenAdLoadListener(callback, unitId);
    }

    @Override
    public void run() {
        listener.answer();
    }
}
