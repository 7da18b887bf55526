// Stand-in for the consent SDK's update task: the update always succeeds.
package e6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class m1_2 implements Runnable {
    public final n1_2 a;
    public final Activity b;
    public final s7.d_2 c;
    public final s7.c_2.b_2 d;
    public final s7.c_2.a_2 e;

    public m1_2(n1_2 updater, Activity activity, s7.d_2 params, s7.c_2.b_2 success, s7.c_2.a_2 failure) {
        a = updater;
        b = activity;
        c = params;
        d = success;
        e = failure;
    }

    @Override
    public void run() {
        synchronized (a.a.c) {
            a.a.a = true;
            a.a.d = false;
        }
        // e, the failure listener, is never called; the real update can fail.
        new Handler(Looper.getMainLooper()).post(d::a);
    }
}
