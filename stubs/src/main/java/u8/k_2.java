// Stand-in for the remote config's value getter: only the members this app calls.
package u8;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class k_2 {
    public final Set<t5.b_2> a = new HashSet<>();
    public final Executor b;
    /** Activated configs. */
    public final d_2 c;
    /** Defaults. */
    public final d_2 d;

    public k_2(Executor executor, d_2 activated, d_2 defaults) {
        b = executor;
        c = activated;
        d = defaults;
    }

    public static e_2 a(d_2 holder) {
        return holder == null ? null : holder.a;
    }
}
