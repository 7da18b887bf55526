// Stand-in for the VPN engine's log item: one line of text.
package x8;

public class g_2 {
    public String m;

    public g_2(String m) { this.m = m; }

    @Override
    public String toString() { return m; }
}
