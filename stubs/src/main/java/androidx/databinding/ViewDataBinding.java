// Stand-in for AndroidX's ViewDataBinding: only the members this app calls.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The bound layout's root view. */
    public final View C;

    protected ViewDataBinding(c_2 component, View root) {
        // The component is dropped here, unlike the library, which keeps it in the binding.
        C = root;
    }
}
