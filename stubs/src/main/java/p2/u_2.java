// Stand-in for the HTTP library's request error.
package p2;

public class u_2 extends Exception {
    public u_2() {}

    public u_2(String message) {
        super(message);
    }

    public u_2(Throwable cause) {
        super(cause);
    }
}
