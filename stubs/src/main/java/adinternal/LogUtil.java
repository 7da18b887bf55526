// Stand-in for the ad SDK's logger: only the members this app calls.
package adinternal;

import android.util.Log;

public class LogUtil {
    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
