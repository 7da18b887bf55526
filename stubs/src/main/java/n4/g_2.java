// Stand-in for the ad SDK's banner view: only the members this app calls.
package n4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public boolean loaded, paused, destroyed;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    /** Loads: with fill an ad view of the set size appears; otherwise the banner stays empty. */
    public void b(e_2 request) {
        e_2.post(() -> {
            if (!e_2.fill || destroyed) return;
            float s = getResources().getDisplayMetrics().density;
            // No size falls back to f_2.i, no unit id passes; the ad SDK's banner throws without
            // either.
            f_2 z = adSize == null ? f_2.i : adSize;
            addView(new View(getContext()), new LayoutParams((int) (z.width * s), (int) (z.height * s)));
            loaded = true;
        });
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
