// Stand-in for the ad SDK's ad request: only the members this app calls, plus the fill switch.
package n4;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    /** False: every ad load answers "no fill". Only a test's own call sets it. */
    public static boolean fill;

    public e_2(a_2 builder) {
    }

    /** Runs r on the main looper, where every load answers. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static class a_2 {
    }
}
