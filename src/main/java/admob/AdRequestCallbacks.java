/*
 * Gets consent information for a context once, and answers canRequestAds from its a() result. The
 * static instance lets the rest of the app share one object.
 */
package admob;

import android.content.Context;

import errors.AdError;
import s7.c_2;
import s7.e_2;

/**
 * Consent manager. One shared instance holds the consent information and answers whether ad
 * requests may be made.
 */
public class AdRequestCallbacks {
    public static AdRequestCallbacks instance;

    public final c_2 consentInformation;

    public AdRequestCallbacks(Context context) {
        this.consentInformation = e_2.a(context);
    }

    public boolean canRequestAds() {
        // The answer is read again on every call, so it follows whatever the consent information
        // holds at that moment.
        return consentInformation.a();
    }

    /** Gets the consent form's result: an error, or null when there was none. */
    public interface LoadFailureListener {
        void onLoadFailed(AdError error);
    }
}
