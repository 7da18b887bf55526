// Stand-in for the consent SDK's consent information and its update listeners.
package s7;

public interface c_2 {
    /** True when ad requests may be made. */
    boolean a();

    /** The consent information update succeeded. */
    interface b_2 {
        void a();
    }

    /** The consent information update failed. */
    interface a_2 {
        void a(errors.AdError error);
    }
}
