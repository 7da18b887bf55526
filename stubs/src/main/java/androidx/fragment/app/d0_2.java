// Stand-in for AndroidX's FragmentManager: only the members this app calls.
package androidx.fragment.app;

import compat.CompatActivity;
import java.util.ArrayList;

public class d0_2 {
    public final CompatActivity host;
    public final ArrayList<o_2> added = new ArrayList<>();

    public d0_2(CompatActivity host) {
        this.host = host;
    }
}
