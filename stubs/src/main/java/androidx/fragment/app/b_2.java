// Stand-in for AndroidX's fragment transaction: only the members this app calls.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class b_2 {
    public final d0_2 manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public b_2(d0_2 manager) {
        this.manager = manager;
    }

    /** op 2 replaces what the container shows; any other op adds. */
    public void f(int containerId, o_2 fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment, op});
    }

    /** Commits at once: the fragment's view is made, put in its container, then X runs. */
    public void d() {
        for (Object[] o : ops) {
            o_2 f = (o_2) o[1];
            f.host = manager.host;
            manager.added.add(f);
            ViewGroup box = manager.host.findViewById((Integer) o[0]);
            // Replace clears only the container's views; fragments shown there before stay added
            // and keep getting callbacks, unlike the library's replace, which removes them.
            if (box != null && (Integer) o[2] == 2) box.removeAllViews();
            View v = f.M(f.b0(null), box, null);
            if (v != null) {
                if (box != null) box.addView(v);
                f.X(v, null);
            }
            if (manager.host.resumed) f.T();
        }
        ops.clear();
    }
}
