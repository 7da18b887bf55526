// Stand-in for the image library's buffer helper.
package buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferUtil {
    private BufferUtil() {}

    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
