/*
 * Wraps an InputStream with a byte buffer taken from a Glide ArrayPool, serving reads from that
 * buffer and refilling it from the wrapped stream once pos reaches count. mark records pos and a
 * limit. fillBuffer keeps the bytes from markPos onward, either by sliding them to the front or,
 * when the mark is at 0 and the buffer is full, by swapping in a larger pooled array. reset moves
 * pos back to markPos unless a refill past the limit has cleared the mark. release or close must
 * be called to return the buffer to the pool, and every read after that throws IOException.
 */
package app.decode;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from (and goes back to, on release) a byte array pool. The
 * buffer grows up to markLimit while a mark is set, so the stream can be reset after the image
 * bounds were read.
 */
public class RecyclableBufferedInputStream extends FilterInputStream {
    /**
     * Initial pooled buffer length of 65536 bytes; the buffer grows beyond it only while a mark is
     * held.
     */
    private static final int DEFAULT_BUFFER_SIZE = 64 * 1024;

    /**
     * Set to null by release and close, and every reading method treats null as the closed state.
     */
    public volatile byte[] buf;
    /**
     * count is the number of valid bytes in buf and pos is the next index to read, with 0 <= pos
     * <= count.
     */
    public int count;
    /**
     * Only grows, because mark keeps the larger of the old and new limits. For example, mark(100)
     * followed by mark(50) leaves 100.
     */
    public int markLimit;
    /**
     * -1 means no mark is held.
     */
    public int markPos = -1;
    public int pos;
    private final ArrayPool byteArrayPool;

    /**
     * Takes the buffer from the pool at construction, so every instance must later be released or
     * closed, or the array never goes back to the pool.
     */
    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(DEFAULT_BUFFER_SIZE, byte[].class);
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream localIn = in;
        if (buf == null || localIn == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        // Counts unread buffered bytes plus what the wrapped stream reports. For example, count
        // 100, pos 40 and 5 available gives 65.
        return count - pos + localIn.available();
    }

    /** Returns the buffer to the pool; the stream cannot be read afterwards. */
    public synchronized void release() {
        // Leaves the wrapped stream open, unlike close. The null check makes a second call do
        // nothing.
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }

    @Override
    public void close() throws IOException {
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }

    /**
     * Returns the wrapped stream's read result, which is -1 at end of data. Callers compare buf
     * with their local copy afterwards because growth replaces the array.
     */
    private int fillBuffer(InputStream localIn, byte[] localBuf) throws IOException {
        // No mark, or the mark is past its limit: the buffer simply refills from the start.
        if (markPos == -1 || pos - markPos >= markLimit) {
            int result = localIn.read(localBuf);
            // A read of 0 or -1 leaves the old contents, pos and mark untouched.
            if (result > 0) {
                markPos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }
        if (markPos == 0 && markLimit > localBuf.length && count == localBuf.length) {
            // Grow the buffer so the marked data stays available.
            int newLength = Math.min(localBuf.length * 2, markLimit);
            byte[] newBuf = byteArrayPool.get(newLength, byte[].class);
            System.arraycopy(localBuf, 0, newBuf, 0, localBuf.length);
            byte[] oldBuf = localBuf;
            buf = localBuf = newBuf;
            byteArrayPool.put(oldBuf);
        } else if (markPos > 0) {
            // Move the marked data to the start of the buffer.
            System.arraycopy(localBuf, markPos, localBuf, 0, localBuf.length - markPos);
        }
        // Shifts pos by the same amount as the data. For example, markPos 10 and pos 30 leave the
        // marked bytes starting at 0 and pos at 20, and new data is read from index 20 onward.
        pos -= markPos;
        count = markPos = 0;
        int bytesRead = localIn.read(localBuf, pos, localBuf.length - pos);
        // At end of data count becomes pos, so no bytes are added and the -1 reaches the caller.
        count = bytesRead <= 0 ? pos : pos + bytesRead;
        return bytesRead;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        if (pos >= count && fillBuffer(localIn, localBuf) == -1) {
            return -1;
        }
        // fillBuffer may have replaced the buffer.
        if (localBuf != buf) {
            localBuf = buf;
            if (localBuf == null) {
                throw new IOException("BufferedInputStream is closed");
            }
        }
        // Guards against a refill that returned 0 bytes, which leaves pos equal to count.
        if (count - pos > 0) {
            return localBuf[pos++] & 0xFF;
        }
        return -1;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        if (byteCount == 0) {
            return 0;
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        int required;
        if (pos < count) {
            int copyLength = Math.min(count - pos, byteCount);
            System.arraycopy(localBuf, pos, buffer, offset, copyLength);
            pos += copyLength;
            // Returns a partial count instead of blocking when the wrapped stream reports nothing
            // available.
            if (copyLength == byteCount || localIn.available() == 0) {
                return copyLength;
            }
            offset += copyLength;
            required = byteCount - copyLength;
        } else {
            required = byteCount;
        }
        while (true) {
            int read;
            if (markPos == -1 && required >= localBuf.length) {
                // Large reads without a mark bypass the buffer.
                read = localIn.read(buffer, offset, required);
                if (read == -1) {
                    // End of data yields -1 only if nothing was copied; otherwise the count
                    // already copied is returned.
                    return required == byteCount ? -1 : byteCount - required;
                }
            } else {
                if (fillBuffer(localIn, localBuf) == -1) {
                    return required == byteCount ? -1 : byteCount - required;
                }
                if (localBuf != buf) {
                    localBuf = buf;
                    if (localBuf == null) {
                        throw new IOException("BufferedInputStream is closed");
                    }
                }
                read = Math.min(count - pos, required);
                System.arraycopy(localBuf, pos, buffer, offset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return byteCount;
            }
            // Stops early with a partial count when no more data is available without blocking.
            if (localIn.available() == 0) {
                return byteCount - required;
            }
            offset += read;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buf == null) {
            throw new IOException("Stream is closed");
        }
        // markPos is -1 when mark was never called, or when a refill dropped the mark after pos
        // had moved markLimit or more bytes past it.
        if (markPos == -1) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = buf;
        if (localBuf == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        InputStream localIn = in;
        if (localIn == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        // Served entirely from the buffer when enough bytes are already buffered.
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long read = (long) count - pos;
        pos = count;
        // While a mark covers the skip, data is pulled into the buffer instead of being skipped on
        // the wrapped stream, so reset can still return to it. Only one refill is made.
        if (markPos != -1 && byteCount <= markLimit) {
            if (fillBuffer(localIn, localBuf) == -1) {
                return read;
            }
            if (count - pos >= byteCount - read) {
                pos += (int) (byteCount - read);
                return byteCount;
            }
            read = read + count - pos;
            pos = count;
            return read;
        }
        // Without such a mark the rest is skipped on the wrapped stream. For example, 10 buffered
        // bytes and byteCount 100 return 10 plus whatever skip(90) reports.
        return read + localIn.skip(byteCount - read);
    }
}
