// Stand-in for the image library's entry point: only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import image.ImageGlideContext;

public final class c_2 {
    private static c_2 instance;
    public final Retriever r = new Retriever();

    private c_2() {}

    public static synchronized c_2 a(Context context) {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** The request manager for a context. */
    public static ImageGlideContext d(Context context) {
        // A new manager every call; the image library reuses one per activity or application.
        return new ImageGlideContext(a(context), context);
    }

    /** Hands out request managers. */
    public static final class Retriever {
        public ImageGlideContext c(Activity activity) {
            return d(activity);
        }
    }
}
