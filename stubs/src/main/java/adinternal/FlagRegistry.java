// Stand-in for the ad SDK's flag registry: only the members this app calls.
package adinternal;

import android.content.Context;

public class FlagRegistry {
    public static final Flag backgroundLoadFlag = new Flag(false);

    public static void init(Context context) {
    }
}
