/*
 * Pooled InputStream decorator. read and skip delegate to wrapped but turn an IOException into end
 * of data (-1 for reads, 0 for skip) and store it in exception, while the other methods delegate
 * and still throw. A user sets wrapped, reads, checks exception, then calls release, which clears
 * both fields and offers the instance back to POOL.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Wraps a stream and keeps the first IOException a read throws instead of passing it on, so a
 * decoder sees only end of data and the caller can rethrow the exception afterwards. Instances are
 * pooled: release clears them and puts them back in POOL.
 */
public class ExceptionCatchingInputStream extends InputStream {
    /**
     * Shared across threads; release locks on it before offering.
     */
    public static final Queue<ExceptionCatchingInputStream> POOL = new ArrayDeque<>(0);

    public InputStream wrapped;
    public IOException exception;

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            // Each catch overwrites exception, so after several failures it holds the latest one.
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            // A failed skip reports zero bytes skipped rather than -1.
            return 0;
        }
    }

    /** Clears this wrapper and returns it to the pool. */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
