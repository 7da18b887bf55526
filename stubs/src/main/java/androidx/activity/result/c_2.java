// Stand-in for the ad SDK's full-screen content callback: only the members this app calls.
package androidx.activity.result;

import adrequest.ShowFailure;

public class c_2 {
    /** Dismissed. */
    public void c() {
    }

    /** Failed to show. */
    public void d(ShowFailure error) {
    }

    /** Shown. */
    public void e() {
    }
}
