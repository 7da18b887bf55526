// Stand-in for the HTTP library's JSON-array GET request.
package q2;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import p2.q_2;
import p2.u_2;

/** GETs the URL and parses the body as a JSONArray; the outcome goes to a listener on the main looper. */
public class g_2 {
    public final String url;
    public final q_2.b_2 listener;
    public final q_2.a_2 errorListener;

    public g_2(String url, q_2.b_2 listener, q_2.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs the request on the calling (background) thread. Any failure becomes a u_2. */
    void run() {
        Object result;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try {
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                int code = c.getResponseCode();
                if (code < 200 || code > 299) throw new u_2("HTTP status " + code);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
                }
                result = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            result = e instanceof u_2 ? e : new u_2(e);
        }
        Object r = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r instanceof u_2) errorListener.a((u_2) r);
            else listener.a(r);
        });
    }
}
