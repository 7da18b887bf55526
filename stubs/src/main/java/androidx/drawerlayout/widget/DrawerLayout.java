// Stand-in for AndroidX's DrawerLayout: only the members this app calls.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

/** A frame whose start/left-gravity child is the drawer: hidden while closed, shown on top when open. */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);
    }

    public List<DrawerListener> G;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (side(((LayoutParams) c.getLayoutParams()).gravity) != 0) c.setVisibility(GONE);
        }
    }

    int side(int gravity) {
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK & ~Gravity.CENTER_HORIZONTAL;
    }

    /** The drawer child on the given side (3 = left, 8388611 = start), or null. */
    public View e(int gravity) {
        int s = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (s != 0 && side(((LayoutParams) c.getLayoutParams()).gravity) == s) return c;
        }
        return null;
    }

    /** Opens the drawer on the given side and tells the listeners. */
    public void r(int gravity) {
        View d = e(gravity);
        // A side with no drawer is ignored here; AndroidX's DrawerLayout throws
        // IllegalArgumentException.
        if (d == null) return;
        d.setVisibility(VISIBLE);
        d.bringToFront();
        if (G != null) for (DrawerListener l : G) l.onDrawerSlide(d, 1f);
    }

    public boolean n(View drawer) {
        // Any view passes here; AndroidX's DrawerLayout throws IllegalArgumentException for a view
        // that is not a drawer.
        return drawer.getVisibility() == VISIBLE;
    }
}
