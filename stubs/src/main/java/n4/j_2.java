// Stand-in for the ad SDK's load error: only the members this app calls.
package n4;

public class j_2 {
    public final String b;

    public j_2(String b) {
        this.b = b;
    }
}
