// Stand-in for the ad SDK's main-thread handler: only the members this app calls.
package y5;

import android.os.Handler;
import android.os.Looper;

public class v30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
