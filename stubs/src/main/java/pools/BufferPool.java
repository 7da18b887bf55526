// Stand-in for the image library's byte-array pool.
package pools;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Keeps up to 16 returned byte arrays for reuse. */
public class BufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** A free array of at least size bytes (possibly longer), or a new one. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] b = it.next();
            if (b.length >= size) {
                it.remove();
                return b;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (array != null && free.size() < 16) free.add(array);
    }
}
