// Stand-in for the remote config's fetch handler: only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import java.util.concurrent.Executor;

public class a_2 {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long i = 43200L;
    public final b_2 g;
    /** Fetched configs. */
    public final u8.d_2 e;
    public final Executor c;

    public a_2(SharedPreferences settings, u8.d_2 fetched, Executor executor) {
        g = new b_2(settings);
        e = fetched;
        c = executor;
    }

    /** Stored settings metadata. */
    public static class b_2 {
        public final SharedPreferences a;

        public b_2(SharedPreferences prefs) {
            a = prefs;
        }
    }
}
