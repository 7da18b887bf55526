/*
 * Asks each image header parser, in list order, for an image's orientation or type and returns the
 * first definite answer. The two stream methods wrap a stream without mark support in a
 * MarkableInputStream backed by the pool, then mark it and reset it after each parser so that
 * every parser sees the same start. The ByteBuffer method rewinds the buffer instead. A null
 * source, or a list where no parser answers, gives -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import buffers.BufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pools.BufferPool;

import streams.MarkableInputStream;

public final class a_2 {
    // Each parser reads from the marked position; the stream is reset after every parser.
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, BufferPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Mark and reset are both needed below, and the wrapper supplies them using buffers from
        // the pool.
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, arrayPool);
        }
        // The mark limit is 5242880 bytes (5 MiB), and a parser that reads past it may leave reset
        // unable to return to the marked start.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.b(inputStream, arrayPool);
                // -1 means this parser could not tell, and any other value ends the search before
                // later parsers run.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // This runs even when the parser throws, so the exception leaves with the stream
                // back at the mark.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, BufferPool arrayPool) throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        if (inputStream == null) {
            return imageType;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.d(inputStream);
                // UNKNOWN means no answer, so the first other type wins; for example, if the first
                // parser returns UNKNOWN and the second returns a known type, the second one is
                // returned.
                if (type != imageType) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return imageType;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        if (byteBuffer == null) {
            return imageType;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if (type != imageType) {
                    return type;
                }
            } finally {
                // This runs after each parser, even one that throws, so the next parser does not
                // start where the previous one stopped reading.
                BufferUtil.rewind(byteBuffer);
            }
        }
        return imageType;
    }
}
