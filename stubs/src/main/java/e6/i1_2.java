// Stand-in for the consent SDK's consent information: remembers whether ad requests may be made.
package e6;

public class i1_2 implements s7.c_2 {
    public final Object c = new Object();
    public boolean d;
    /** Ad requests may be made; set by a successful update. */
    public boolean a;
    public final n1_2 b = new n1_2(this);

    @Override
    public boolean a() {
        synchronized (c) {
            return a;
        }
    }
}
