// Stand-in for the remote config's continuation that drops the fetch result.
package j4;

public final class n {
    public static final n6.a_2<Object> n = task -> n6.l_2.e(null);
}
