// Stand-in for the services app: one instance holding the remote config component.
package u7;

import android.app.ActivityThread;
import android.content.Context;

public class d_2 {
    static d_2 app;
    public final c_2 d = new c_2();

    public static synchronized d_2 b() {
        if (app == null) app = new d_2();
        return app;
    }

    /** Checks the app is usable; it always is. */
    public void a() {
    }

    public static class c_2 {
        t8.k_2 k;

        /** The remote config component, remade when the running application changes. */
        public synchronized Object a(Class<?> type) {
            Context context = ActivityThread.currentApplication();
            if (k == null || k.b != context) k = new t8.k_2(context);
            return k;
        }
    }
}
