// Stand-in for the consent SDK's request parameters: only the members this app calls.
package s7;

public class d_2 {
    public final s7.a_2 a;

    public d_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public s7.a_2 a;
    }
}
