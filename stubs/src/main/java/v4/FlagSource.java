// Stand-in for the ad SDK's flag values: only the members this app calls.
package v4;

import java.util.HashMap;
import java.util.Map;

import adinternal.Flag;

public class FlagSource {
    public static final FlagSource instance = new FlagSource();
    public final Map<Flag, Object> values = new HashMap<>() {
        @Override
        public Object get(Object key) {
            return key instanceof Flag f ? f.get() : null;
        }
    };

    public Object a(Flag flag) {
        return values.get(flag);
    }
}
