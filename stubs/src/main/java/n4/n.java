// Stand-in for the ad SDK's request configuration: only the members this app calls.
package n4;

import java.util.List;

public class n {
    public final int a, b;
    public final String c;
    public final List<String> d;

    public n(int a, int b, String c, List<String> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
