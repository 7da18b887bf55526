// Stand-in for the HTTP library's Response holder: only its two listener types.
package p2;

public final class q_2 {
    private q_2() {}

    /** Told when a request fails. */
    public interface a_2 {
        void a(u_2 error);
    }

    /** Told the parsed response when a request succeeds. */
    public interface b_2 {
        void a(Object response);
    }
}
