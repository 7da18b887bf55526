// Stand-in for the ad SDK's flag set: only the members this app calls.
package y5;

import android.content.Context;

import adinternal.Flag;

public class pk {
    public static final Flag N8 = new Flag(false);

    public static void a(Context context) {
    }
}
