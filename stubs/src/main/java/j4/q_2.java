// Stand-in for the remote config's activation step: the fetched configs become the active ones.
package j4;

public class q_2 implements n6.a_2<Boolean> {
    public final t8.b_2 a;

    public q_2(t8.b_2 config) {
        a = config;
    }

    @Override
    public n6.i_2<Boolean> a(n6.i_2<?> task) {
        u8.e_2 fetched = a.f.e.a;
        if (fetched == null) return n6.l_2.e(false);
        a.g.c.c(fetched);
        return n6.l_2.e(true);
    }
}
