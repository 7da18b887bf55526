// Stand-in for the ad SDK's background initialisation task: only the members this app calls.
package v4;

import android.content.Context;

public class p2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public p2_2(s2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
