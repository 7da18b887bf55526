// Stand-in for the ad SDK's second background initialisation task: only the members this app calls.
package v4;

import android.content.Context;

public class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context, int kind) {
        super(manager, context, kind);
    }
}
