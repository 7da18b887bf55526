// Stand-in for AndroidX's data binder mapper: only the members this app calls.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
    /** The binding for the view of layoutId, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(c_2 component, View view, int layoutId);

    /** Mappers this one depends on. */
    public List<b_2> a() {
        return new ArrayList<>();
    }
}
