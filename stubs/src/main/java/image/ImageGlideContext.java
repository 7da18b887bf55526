// Stand-in for the image library's request manager: only the members this app calls.
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;

public class ImageGlideContext {
    public final c_2 n;
    public final Context o;

    public ImageGlideContext(c_2 n, Context o) {
        this.n = n;
        this.o = o;
    }

    /** A builder that will load the image at url. */
    public k_2<Drawable> p(String url) {
        k_2<Drawable> b = new k_2<>(n, this, Drawable.class, o);
        b.url = url;
        return b;
    }
}
