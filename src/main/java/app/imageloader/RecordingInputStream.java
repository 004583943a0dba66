/*
 * Wraps a source stream and keeps every byte it reads in a growable buffer, so a decoder can
 * rewind with reset or clearMark and read the same bytes again. When a DiskCacheEditor is
 * attached, bytes taken from the source are also written to its output, and the editor is closed
 * once the source ends. stopBuffering freezes the buffer: bytes already held can still be
 * replayed, but a bulk read that goes past them drops the buffer and later reads pass straight
 * through.
 */
package app.imageloader;

import app.bitmapcache.DiskCacheEditor;

import java.io.IOException;
import java.io.InputStream;

public class RecordingInputStream extends InputStream {
    public static final int INITIAL_OFFSET;
    /**
     * Null after buffering has been dropped; read and mark check for that.
     */
    public byte[] buffer = new byte[1024];
    public InputStream source;
    public DiskCacheEditor recorder;
    /**
     * Count of valid bytes in buffer; readPos is the next one to replay and equals bufferCount
     * once reading has moved on to the source.
     */
    public int bufferCount = 0;
    public int readPos;
    public int markPos = 0;
    public boolean bufferEnabled = true;
    /**
     * Set by stopBuffering; while it is set, a mark that reaches past the buffered bytes turns
     * buffering back on.
     */
    public boolean bufferFrozen = false;
    /**
     * When true, close closes the editor; otherwise close closes the editor's output and aborts
     * its data and meta editors.
     */
    public boolean closeRecorderOnly;

    static {
        INITIAL_OFFSET = 0;
    }

    public RecordingInputStream(InputStream stream) {
        source = stream;
    }

    /**
     * Grows to twice the needed size: 1000 bytes held in 1024 with 100 more needed gives a new
     * buffer of 2200.
     */
    public final void ensureCapacity(int amount) {
        int capacity = bufferCount + amount;
        if (capacity > buffer.length) {
            byte[] newBuffer = new byte[capacity * 2];
            System.arraycopy(buffer, 0, newBuffer, 0, bufferCount);
            buffer = newBuffer;
        }
    }

    @Override
    public void close() throws IOException {
        if (recorder != null) {
            try {
                if (closeRecorderOnly) {
                    recorder.close();
                } else {
                    recorder.output.close();
                    recorder.dataEditor.abort();
                    recorder.metaEditor.abort();
                }
            } catch (IOException e) {
                // Ignored
            }
            recorder = null;
        }
        // The source is closed even after the recorder handling failed.
        source.close();
    }

    /**
     * Rewinds to the first buffered byte and makes it the mark; DecodeRequest calls this before
     * each decode attempt.
     */
    public void clearMark() {
        readPos = markPos = 0;
    }

    @Override
    public void mark(int readlimit) {
        markPos = readPos;
        // A frozen stream starts buffering again if the mark reaches past the buffered bytes.
        if (bufferFrozen && markPos + readlimit > bufferCount) {
            bufferEnabled = true;
            if (buffer == null) {
                // When the buffer had been dropped, buffering restarts empty from the current
                // position.
                bufferCount = readPos = markPos = 0;
                buffer = new byte[1024];
            }
        }
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() throws IOException {
        // Replays a buffered byte when one is ahead of readPos; otherwise reads from the source
        // and appends the byte while buffering is on.
        if (buffer != null && readPos < bufferCount) {
            return buffer[readPos++] & 0xFF;
        } else if (buffer == null || !bufferEnabled) {
            return readFromSource();
        } else {
            int i = readFromSource();
            if (i >= 0) {
                ensureCapacity(1);
                buffer[bufferCount++] = (byte) i;
                readPos = bufferCount;
            }
            return i;
        }
    }

    /** Reads one byte from the source and records it, as readFromSource(byte[], int, int) does. */
    public final int readFromSource() throws IOException {
        int i = source.read();
        if (recorder != null) {
            // The end of the source closes the recorder and detaches it, so later reads write
            // nothing more.
            if (i == -1) {
                try {
                    recorder.close();
                } catch (IOException ignored) {}
                recorder = null;
            } else {
                recorder.output.write(i);
            }
        }
        return i;
    }

    public final int readFromSource(byte[] buffer, int offset, int length) throws IOException {
        int read = source.read(buffer, offset, length);
        DiskCacheEditor recorder = this.recorder;
        if (recorder != null) {
            if (read == -1) {
                try {
                    recorder.close();
                } catch (IOException ignored) {}
                this.recorder = null;
            } else {
                recorder.output.write(buffer, offset, read);
            }
        }
        return read;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = 0;
        int nativeBytesRead = 0;

        if (this.buffer == null) {
            bytesRead = readFromSource(buffer, offset, length);
        } else {
            if (readPos < bufferCount) {
                nativeBytesRead = Math.min(bufferCount - readPos, length);
                System.arraycopy(this.buffer, readPos, buffer, offset, nativeBytesRead);
                readPos += nativeBytesRead;
                bytesRead += nativeBytesRead;
                offset += nativeBytesRead;
                length -= nativeBytesRead;
            }
            if (length > 0 && (bytesRead = readFromSource(buffer, offset, length)) != -1) {
                if (bufferEnabled) {
                    ensureCapacity(bytesRead);
                    System.arraycopy(buffer, offset, this.buffer, bufferCount,  bytesRead);
                    bufferCount += bytesRead;
                    readPos = bufferCount;
                } else {
                    // With buffering off, the buffer is discarded after this read, so nothing
                    // before this point can be replayed.
                    this.buffer = null;
                    if (bufferFrozen) {
                        bufferEnabled = false;
                    }
                }

                bytesRead += nativeBytesRead;
            } else if (nativeBytesRead > 0) {
                bytesRead = nativeBytesRead;
            }
        }

        return bytesRead;
    }

    @Override
    public void reset() {
        readPos = markPos;
    }

    public void stopBuffering() {
        bufferEnabled = false;
        bufferFrozen = true;
    }
}
