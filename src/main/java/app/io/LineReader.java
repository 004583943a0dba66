package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in either LF ("\n") or CR LF ("\r\n") from a byte source
 * such as an {@link InputStream}.
 *
 * <p/>Note that this is <b>not</b> a general-purpose class capable of reading
 * lines of plain text from normal sources like files or web pages. Line
 * terminators and character encodings are handled strictly, and data is
 * buffered internally; this implies that a
 * <b>LineReader cannot be reused for reading from multiple sources</b>.
 */
public class LineReader implements Closeable {

    /**
     * The stream is also the lock that readLine and close hold, so the two never interleave on the
     * buffer fields.
     */
    public final InputStream input;
    public final Charset charset;
    /**
     * Fixed at 8192 bytes; no line is ever limited to that size, because longer lines are gathered
     * across reads.
     */
    public byte[] buffer;

    /*
     * The unread bytes of the buffer lie in the interval [position, limit).
     * limit is set to -1 while the buffer is being refilled, and buffer is
     * null once the reader has been closed.
     */
    public int position;
    public int limit;

    /**
     * Creates a new line reader for the given input stream and character set. The
     * stream is buffered internally by the reader. {@link #close()} should always
     * be called to close the underlying input stream when done.
     */
    public LineReader(InputStream input, Charset charset) {
        // A null charset is rejected here before the ASCII comparison can run.
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is supported.
        if (!charset.equals(FileUtils.ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Reads from the input stream until an end-of-line marker, which is not
     * included in the result.
     *
     * @return the line
     * @throws EOFException if the end of the input is reached before a line end
     * @throws IOException if the reader is closed or another I/O error occurs
     */
    public String readLine() throws IOException {
        // Holds the stream's lock for the whole read, so concurrent callers each get a complete
        // line.
        synchronized (input) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // fillBuffer throws EOFException at end of input, so this returns no partial data.
            if (position >= limit) {
                // Get more data from the input stream
                fillBuffer();
            }

            // Fast path for a line that lies wholly in the buffer. For "ab\r\n" at position 0,
            // pivot is 3, end is 2, the line is "ab" and position becomes 4.
            for (int pivot = position; pivot != limit; ++pivot) {
                if (buffer[pivot] == '\n') {
                    int start = position;
                    // The pivot != start test keeps the CR check inside this line's bytes; a CR
                    // that ends a previous read is stripped by toString below.
                    int end = (pivot != start && buffer[pivot - 1] == '\r') ? (pivot - 1)
                            : pivot;
                    // The name-based String constructor throws UnsupportedEncodingException, an
                    // IOException that readLine already declares.
                    String line = new String(buffer, start, end - start, charset.name());
                    position = pivot + 1;
                    return line;
                }
            }

            // The line requires data from multiple reads
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    limit - position + 80) {
                // The CR of a CR LF pair can arrive at the end of one read and the LF at the start
                // of the next, so the trailing CR is dropped here rather than during the scan.
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException ex) {
                        // The constructor allows only US-ASCII, which every Java platform
                        // provides, so this is not reached.
                        throw new AssertionError(ex);
                    }
                }
            };

            // Ends only when a LF is found or fillBuffer throws EOFException; on EOF, bytes
            // already collected for the line are not returned.
            while (true) {
                out.write(buffer, position, limit - position);
                // Since position is never below -1, a refill that throws still leaves position >=
                // limit, so the next call refills instead of rereading bytes already copied.
                limit = -1; // invalid until the buffer is refilled

                // Fill the buffer, i.e. set limit again
                fillBuffer();

                for (int pivot = position; pivot != limit; ++pivot) {
                    if (buffer[pivot] == '\n') {
                        // Skips an empty write when the LF is the first byte of the new read.
                        if (pivot != position) {
                            out.write(buffer, position, pivot - position);
                        }
                        position = pivot + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Fills the buffer by reading more data from the input stream.
     *
     * @throws EOFException if the end of the input has been reached
     */
    public final void fillBuffer() throws IOException {
        // read may return fewer bytes than the buffer holds; limit records how many arrived.
        int count = input.read(buffer, 0, buffer.length);
        if (count == -1) {
            throw new EOFException();
        }
        // position and limit change only after a successful read; on EOF they keep their previous
        // values.
        position = 0;
        limit = count;
    }

    /**
     * Closes the reader, and also closes the underlying input stream to release
     * all associated resources.
     * @see Closeable
     */
    @Override
    public void close() throws IOException {
        synchronized (input) {
            // A second close does nothing. The buffer is cleared before input.close, so the reader
            // counts as closed even if that call throws.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }

}
