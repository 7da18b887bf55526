// Stand-in for the drawer toggle of AndroidX's AppCompat: only the members this app calls.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    /** Shows the toggle's icon on the activity's action bar, if it has one. */
    public static class a_2 {
        final Activity activity;

        a_2(Activity activity) {
            this.activity = activity;
        }

        public boolean b() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void a(Drawable icon, int descriptionRes) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(icon);
                bar.setHomeActionContentDescription(descriptionRes);
            }
        }
    }

    public final a_2 a;
    public final DrawerLayout b;
    public final g.d_2 c;
    /** Descriptions: d while closed ("open drawer"), e while open ("close drawer"). */
    public final int d, e;
    public boolean f;

    /**
     * No open or close callback here switches the description or icon; AppCompat's toggle swaps
     * the description when the drawer opens or closes.
     */
    public b_2(Activity activity, DrawerLayout layout, int openRes, int closeRes) {
        a = new a_2(activity);
        b = layout;
        c = new g.d_2(activity);
        d = openRes;
        e = closeRes;
    }

    /** Sets the icon between hamburger (0) and arrow (1). */
    public void e(float progress) {
        c.setProgress(progress);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(Math.max(0f, Math.min(1f, offset)));
    }
}
