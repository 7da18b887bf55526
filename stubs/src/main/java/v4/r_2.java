// Stand-in for the ad SDK's flag holder: only the members this app calls.
package v4;

public class r_2 {
    public static final r_2 d = new r_2();
    public final FlagSource c = FlagSource.instance;
}
