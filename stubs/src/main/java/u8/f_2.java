// Stand-in for the remote config's fetch step: fetches the published values into the handler's store.
package u8;

import com.google.firebase.remoteconfig.internal.a_2;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

public class f_2 implements n6.a_2<e_2> {
    public final a_2 a;
    public final long b;

    public f_2(a_2 handler, long minimumFetchInterval) {
        a = handler;
        b = minimumFetchInterval;
    }

    @Override
    public n6.i_2<e_2> a(n6.i_2<?> task) throws Exception {
        JSONObject values = new JSONObject(t8.b_2.published);
        return a.e.c(new e_2(values, new Date(), new JSONArray(), new JSONObject()));
    }
}
