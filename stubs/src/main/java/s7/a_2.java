// Stand-in for the consent SDK's debug settings: only the members this app calls.
package s7;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<String> a;

    public a_2(a_3 builder) {
        a = new ArrayList<>(builder.a);
    }

    public static class a_3 {
        public final List<String> a = new ArrayList<>();
        public final Context b;

        public a_3(Context context) {
            b = context;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
