// Stand-in for the remote config settings.
package t8;

public class g_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public g_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
