// Stand-in for the ad SDK's logger: only the members this app calls.
package y5;

import android.util.Log;

public class a40 {
    public static void h(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void b(String msg) {
        Log.d("Ads", msg);
    }
}
