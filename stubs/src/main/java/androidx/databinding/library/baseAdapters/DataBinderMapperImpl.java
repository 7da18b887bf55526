// Stand-in for AndroidX's base adapters binder mapper: only the members this app calls.
package androidx.databinding.library.baseAdapters;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.databinding.c_2;

public class DataBinderMapperImpl extends b_2 {
    @Override
    public ViewDataBinding b(c_2 component, View view, int layoutId) {
        return null;
    }
}
