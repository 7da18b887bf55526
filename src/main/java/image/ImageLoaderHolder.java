/*
 * A single holder that everyone shares through the static instance field, keeping one
 * PictureDrawable request builder that is replaced on each rebuild.
 */
package image;

import android.graphics.drawable.PictureDrawable;

/** Keeps the flag-image request builder that VpnFragment rebuilds on every CONNECTED state. */
public class ImageLoaderHolder {
    public static ImageLoaderHolder instance;
    public ImageRequestBuilder<PictureDrawable> requestBuilder;
}
