// Stand-in for the ad SDK's full-screen ad load callback: only the members this app calls.
package y4;

import n4.e_2;
import n4.j_2;

public abstract class b_2 {
    public void g(Object ad) {
    }

    public void f(j_2 error) {
    }

    /** Answers on the main looper: g(ad) with fill, f("No fill.") otherwise. */
    public final void answer(Object ad) {
        e_2.post(() -> {
            if (e_2.fill) g(ad);
            else f(new j_2("No fill."));
        });
    }
}
