// Stand-in for the image library's disk-cache strategy: only the value this app names.
package v2;

public final class k_2 {
    /** The one strategy the app asks for; this stand-in does no disk caching anyway. */
    public static final k_2 b = new k_2();

    private k_2() {}
}
