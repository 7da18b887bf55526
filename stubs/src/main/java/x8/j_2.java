// Stand-in for the VPN engine's connection handles: b3() stops the tunnel, destroy() reports it down.
package x8;

import v8.a_2;

public class j_2 {
    public static final j_2 u = new j_2(), v = u;

    /** Cancels the pending state posts and duration ticks. */
    public void b3() {
        if (a_2.h != null) a_2.h.removeCallbacksAndMessages(null);
    }

    /** Sets the state to "DISCONNECTED" and broadcasts it. */
    public void destroy() {
        b3();
        a_2.send("DISCONNECTED", 0);
    }
}
