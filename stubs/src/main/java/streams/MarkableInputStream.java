// Stand-in for the image library's mark-supporting stream wrapper.
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import pools.BufferPool;

/**
 * Gives mark/reset over any stream: bytes read after mark are kept (in arrays from the pool) up
 * to the read limit; reading past it drops the mark, and reset then throws.
 */
public class MarkableInputStream extends FilterInputStream {
    private final BufferPool pool;
    private byte[] buf;
    private int count; // bytes kept since the mark
    private int pos; // next kept byte to replay; pos == count when reading the source
    private int limit;
    private boolean marked;

    public MarkableInputStream(InputStream in, BufferPool pool) {
        super(in);
        this.pool = pool;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readlimit) {
        if (buf != null) System.arraycopy(buf, pos, buf, 0, count - pos);
        count -= pos;
        pos = 0;
        limit = readlimit;
        marked = true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!marked) throw new IOException("Mark not set or invalidated");
        pos = 0;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) return 0;
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }
        int n = in.read(b, off, len);
        if (n > 0 && marked) {
            if (count + n > limit) {
                marked = false;
                count = pos = 0;
                release();
            } else {
                if (buf == null || buf.length < count + n) {
                    int size = Math.min(limit, Math.max(count + n, buf == null ? 8192 : buf.length * 2));
                    byte[] bigger = pool != null ? pool.get(size) : new byte[size];
                    if (buf != null) System.arraycopy(buf, 0, bigger, 0, count);
                    release();
                    buf = bigger;
                }
                System.arraycopy(b, off, buf, count, n);
                pos = count += n;
            }
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        if (n <= 0) return 0;
        int r = read(new byte[(int) Math.min(n, 8192)]);
        return Math.max(r, 0);
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public void close() throws IOException {
        synchronized (this) {
            release();
            count = pos = 0;
            marked = false;
        }
        super.close();
    }

    private void release() {
        if (buf != null && pool != null) pool.put(buf);
        buf = null;
    }
}
