// Stand-in for the HTTP library's request queue.
package q2;

import android.content.Context;

/** Runs each added request on its own background thread. */
public class l_2 {
    private static final l_2 QUEUE = new l_2();

    public static l_2 a(Context context) {
        return QUEUE;
    }

    public g_2 a(g_2 request) {
        Thread t = new Thread(request::run, "http-request");
        t.setDaemon(true);
        t.start();
        return request;
    }
}
