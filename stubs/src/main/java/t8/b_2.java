// Stand-in for the remote config: only the members this app calls.
package t8;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {
    /** The values the server publishes; a fetch-and-activate makes them active. Empty by default. */
    public static final Map<String, String> published = new HashMap<>();

    public final Executor b = Runnable::run;
    public final u8.d_2 e = new u8.d_2();
    public final com.google.firebase.remoteconfig.internal.a_2 f;
    public final u8.k_2 g;

    public b_2(Context context) {
        f = new com.google.firebase.remoteconfig.internal.a_2(
                context.getSharedPreferences("remote_config_settings", 0), new u8.d_2(), b);
        g = new u8.k_2(b, new u8.d_2(), e);
    }
}
