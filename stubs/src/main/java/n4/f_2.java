// Stand-in for the ad SDK's ad size: only the members this app calls.
package n4;

public class f_2 {
    public static final f_2 i = new f_2(320, 50), q = new f_2(320, 50);
    public final int width, height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
