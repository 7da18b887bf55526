// Stand-in for the ad SDK's interstitial ad: only the members this app calls.
package y4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import n4.e_2;

public class a_2 {
    public c_2 callback = new c_2();
    public int shows;

    public static void b(Context context, String unitId, e_2 request, b_2 loadCallback) {
        loadCallback.answer(new a_2());
    }

    public void e(Activity activity) {
        shows++;
        callback.e();
        // The ad SDK reports dismissal only once the user closes the ad.
        callback.c();
    }
}
