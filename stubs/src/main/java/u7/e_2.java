// Stand-in for the services' shared continuation that drops a task's result.
package u7;

public final class e_2 {
    public static final n6.a_2<Object> o = task -> n6.l_2.e(null);
}
