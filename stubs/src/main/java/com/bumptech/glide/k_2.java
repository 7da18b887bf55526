// Stand-in for the image library's request builder (the loading is in image.ImageRequestBuilder).
package com.bumptech.glide;

import android.content.Context;
import image.ImageGlideContext;
import image.ImageRequestBuilder;

public class k_2<T> extends ImageRequestBuilder<T> {
    public k_2(c_2 glide, ImageGlideContext manager, Class<T> type, Context context) {
        super(glide, manager, type, context);
    }
}
