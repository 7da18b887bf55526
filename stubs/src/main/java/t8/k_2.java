// Stand-in for the remote config component.
package t8;

import android.content.Context;

public class k_2 {
    public final b_2 a;
    public final Context b;

    public k_2(Context context) {
        b = context;
        a = new b_2(context);
    }

    public b_2 c() {
        return a;
    }
}
