// Stand-in for the remote config's config container: only the members this app calls.
package u8;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public static final Date f = new Date(0L);
    public final JSONObject b;

    public e_2(JSONObject values, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        b = new JSONObject(values.toString());
    }
}
