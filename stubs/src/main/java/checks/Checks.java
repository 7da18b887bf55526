// Stand-in for the ad SDK's argument checks: only the members this app calls.
package checks;

import android.os.Looper;

import java.util.Objects;

public class Checks {
    public static void checkNotNull(Object o, String msg) {
        Objects.requireNonNull(o, msg);
    }

    public static void checkMainThread(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(msg);
    }
}
