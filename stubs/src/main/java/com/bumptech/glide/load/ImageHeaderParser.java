// Stand-in for the image library's header parser interface: only the members this app calls.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import pools.BufferPool;

public interface ImageHeaderParser {
    /**
     * Only three here; the library's enum also lists GIF, WEBP and more.
     */
    enum ImageType { JPEG, PNG, UNKNOWN }

    /** The image type from the buffer's header, or UNKNOWN. */
    ImageType a(ByteBuffer buffer) throws IOException;

    /** The orientation from the stream's header, or -1. */
    int b(InputStream in, BufferPool pool) throws IOException;

    /** The image type from the stream's header, or UNKNOWN. */
    ImageType d(InputStream in) throws IOException;
}
