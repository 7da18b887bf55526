// Stand-in for the ad SDK's initialisation switches: only the members this app calls.
package y5;

public class zl {
    public static final zl a = new zl(), b = new zl();

    public Object e() {
        return false;
    }
}
