/*
 * Tests that the a_2 lookups ask parsers in order, stop at the first known answer and rewind the
 * input before each parser and before returning. The fake parsers record the first byte they read.
 * Because each fake reads two bytes, seeing 7 for every parser proves that each one started at the
 * input's start. A throwing parser must still leave the input rewound, and a null input must give
 * the unknown answer.
 */
package com.dev.vpn8888;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.*;
import static org.junit.Assert.*;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.a_2;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import pools.BufferPool;

/** a_2 asks header parsers in order; each starts at the input's start. */
public class ImageHeaderTest {
    /**
     * A 7 here means the parser started at the first byte of data.
     */
    private final List<Integer> seen = new ArrayList<>(); // first byte each parser read
    private final BufferPool pool = new BufferPool();
    private final byte[] data = {7, 8, 9};

    /** Reads two bytes, then answers (or throws when boom). */
    private ImageHeaderParser p(int orientation, ImageType type, boolean boom) {
        // The fake returns orientation from b and type from a and d. The byte is recorded before
        // any throw, so even a throwing parser shows up in seen.
        return new ImageHeaderParser() {
            <T> T done(int first, T answer) throws IOException {
                seen.add(first);
                if (boom) throw new IOException("boom");
                return answer;
            }

            public ImageType a(ByteBuffer b) throws IOException {
                // Java evaluates left to right, so the first get is kept and the second,
                // multiplied by 0, only moves the position on by one more byte.
                return done(b.get() + 0 * b.get(), type);
            }

            public int b(InputStream in, BufferPool pool) throws IOException {
                return done(in.read() + 0 * in.read(), orientation);
            }

            public ImageType d(InputStream in) throws IOException {
                return done(in.read() + 0 * in.read(), type);
            }
        };
    }

    /**
     * A stream without mark support, to check that the second parser still reads 7 when rewinding
     * cannot use mark.
     */
    private InputStream noMark() {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstKnownAnswerWinsEachParserFromStart() throws IOException {
        // The first parser answers unknown (-1), the second answers 6 and PNG, and the third is
        // never reached.
        List<ImageHeaderParser> ps = List.of(p(-1, UNKNOWN, false), p(6, PNG, false), p(3, JPEG, false));
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        assertEquals(6, a_2.a(ps, in, pool));
        // Reading 7 shows the caller's stream is back at its start after the lookup.
        assertEquals(7, in.read()); // back at the start for the caller
        assertEquals(PNG, a_2.b(ps, noMark(), pool)); // no mark support: still reset
        ByteBuffer buf = ByteBuffer.wrap(data);
        assertEquals(PNG, a_2.c(ps, buf));
        assertEquals(0, buf.position());
        // Three lookups with two parsers each give six entries, all 7.
        assertEquals(List.of(7, 7, 7, 7, 7, 7), seen); // two parsers asked per call, never the third
        List<ImageHeaderParser> none = List.of(p(-1, UNKNOWN, false), p(-1, UNKNOWN, false));
        // When every parser answers unknown, the result is -1 for orientation and UNKNOWN for
        // type.
        assertEquals(-1, a_2.a(none, noMark(), pool));
        assertEquals(UNKNOWN, a_2.c(none, ByteBuffer.wrap(data)));
    }

    @Test
    public void throwingParserStillResetsAndNullInputIsUnknown() throws IOException {
        // A single parser that records its byte and then throws IOException.
        List<ImageHeaderParser> ps = List.of(p(1, PNG, true));
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        assertThrows(IOException.class, () -> a_2.a(ps, in, pool));
        // The stream is rewound even though the parser threw.
        assertEquals(7, in.read());
        ByteBuffer buf = ByteBuffer.wrap(data);
        assertThrows(IOException.class, () -> a_2.c(ps, buf));
        assertEquals(0, buf.position());
        // Null input returns -1 or UNKNOWN rather than throwing.
        assertEquals(-1, a_2.a(ps, null, pool));
        assertEquals(UNKNOWN, a_2.b(ps, null, pool));
        assertEquals(UNKNOWN, a_2.c(ps, null));
    }
}
