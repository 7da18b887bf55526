// Stand-in for AndroidX's drawer arrow drawable: only the members this app calls.
package g;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Three lines (progress 0) that fold into a left arrow (progress 1). */
public class d_2 extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    public float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // Always white here; AppCompat's drawable takes its color and size from the theme.
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(float p) {
        if (p != progress) {
            progress = p;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float cx = r.exactCenterX(), cy = r.exactCenterY(), w = r.width() * 0.35f, gap = r.height() * 0.22f, p = progress;
        paint.setStrokeWidth(r.height() / 12f);
        // The middle bar keeps full width and nothing rotates; AppCompat's arrow shortens and
        // spins.
        canvas.drawLine(cx - w, cy, cx + w, cy, paint);
        for (int s = -1; s <= 1; s += 2) {
            canvas.drawLine(cx - w, cy + s * gap * (1 - p), cx + w - p * w, cy + s * gap, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
