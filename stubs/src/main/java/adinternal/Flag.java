// Stand-in for the ad SDK's configuration flag: only the members this app calls.
package adinternal;

public class Flag {
    public final boolean on;

    public Flag(boolean on) {
        this.on = on;
    }

    public Object get() {
        return on;
    }
}
