// Stand-in for the image library's request builder: only the members this app calls.
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.c_2;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * I(view) shows the placeholder at once, then fetches and decodes the image at url off the main
 * thread and shows it on the main looper. A failure leaves the placeholder. Whatever type was
 * asked for, the decoded bitmap is shown. Only the latest request into a view may show its image.
 */
public class ImageRequestBuilder<T> {
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();
    public String url;
    public int placeholder;

    public ImageRequestBuilder(c_2 glide, ImageGlideContext manager, Class<T> type, Context context) {}

    /** Crop option: the view's own scale type is kept. */
    public ImageRequestBuilder<T> c() {
        return this;
    }

    public ImageRequestBuilder<T> p(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    /** Disk-cache strategy: nothing is cached. */
    public ImageRequestBuilder<T> Q(v2.k_2 strategy) {
        return this;
    }

    public ImageRequestBuilder<T> J(ImageTransitionOptions options) {
        return this;
    }

    public ImageRequestBuilder<T> K(Uri uri) {
        url = uri == null ? null : uri.toString();
        return this;
    }

    /** Call on the main thread. */
    public void I(ImageView view) {
        Object token = new Object();
        LATEST.put(view, token);
        if (placeholder != 0) view.setImageResource(placeholder);
        String u = url;
        if (u == null) return;
        Thread t = new Thread(() -> {
            Bitmap bm = null;
            try {
                // Only protocols java.net.URL knows load; a content or android.resource uri from K
                // fails and leaves the placeholder, though the image library loads those.
                URLConnection c = new URL(u).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                try (InputStream in = c.getInputStream()) {
                    // Decoded at full size; the image library downsamples to the view's size.
                    bm = BitmapFactory.decodeStream(in);
                }
            } catch (Exception ignored) {
            }
            Bitmap b = bm;
            if (b != null) new Handler(Looper.getMainLooper()).post(() -> {
                if (LATEST.get(view) == token) view.setImageBitmap(b);
            });
        }, "image-load");
        t.setDaemon(true);
        t.start();
    }
}
