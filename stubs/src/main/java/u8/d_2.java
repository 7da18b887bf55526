// Stand-in for the remote config's config store: holds one config container in memory.
package u8;

public class d_2 {
    public e_2 a;

    public n6.i_2<e_2> c(e_2 configs) {
        a = configs;
        return n6.l_2.e(configs);
    }

    public n6.i_2<e_2> b() {
        return n6.l_2.e(a);
    }
}
