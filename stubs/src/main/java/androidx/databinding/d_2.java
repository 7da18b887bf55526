// Stand-in for AndroidX's DataBindingUtil: only the members this app calls.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class d_2 {
    /** Knows the app's generated mapper (found by name) and, through it, its dependencies. */
    public static b_2 a = new b_2() {
        List<b_2> app;

        @Override
        public synchronized List<b_2> a() {
            if (app == null) {
                app = new ArrayList<>();
                try {
                    // The mapper is found by the app's package name here; the library instead
                    // compiles in a generated androidx.databinding.DataBinderMapperImpl that adds
                    // the app's mapper.
                    app.add((b_2) Class.forName("com.dev.vpn8888.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException ignored) {
                }
            }
            return app;
        }

        @Override
        public ViewDataBinding b(c_2 component, View view, int layoutId) {
            return find(a(), component, view, layoutId, new HashSet<>());
        }
    };

    static ViewDataBinding find(List<b_2> mappers, c_2 component, View view, int layoutId, Set<Class<?>> seen) {
        for (b_2 m : mappers) {
            if (!seen.add(m.getClass())) continue;
            ViewDataBinding r = m.b(component, view, layoutId);
            if (r == null) r = find(m.a(), component, view, layoutId, seen);
            if (r != null) return r;
        }
        return null;
    }

    /** Binds the view through the app's mapper first, then its dependencies; null if none knows it. */
    public static ViewDataBinding a(c_2 component, View view, int layoutId) {
        return a.b(component, view, layoutId);
    }
}
