// Stand-in for AndroidX's LocalBroadcastManager: only the members this app calls.
package b1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;

/** In-app broadcasts; callers register and unregister by editing b and c under the lock on b. */
public final class a_2 {
    /** One registration: its filter, its receiver, and whether it was removed. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }

    static a_2 instance;
    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    final Handler main = new Handler(Looper.getMainLooper());

    a_2(Context context) {
        this.context = context;
    }

    /** The one manager of the context's application. */
    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the manager here; the library creates its one
        // instance once and keeps it.
        if (instance == null || instance.context != app) instance = new a_2(app);
        return instance;
    }

    /** Delivers on the main looper to each matching record not removed by then; true if any matched. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<c_2> hits = new ArrayList<>();
        synchronized (b) {
            ArrayList<c_2> records = c.get(intent.getAction());
            if (records != null) {
                for (c_2 r : records) {
                    if (r.a.match(context.getContentResolver(), intent, false, "LocalBroadcast") >= 0) hits.add(r);
                }
            }
        }
        for (c_2 r : hits) {
            main.post(() -> {
                if (!r.d) r.b.onReceive(context, intent);
            });
        }
        return !hits.isEmpty();
    }
}
