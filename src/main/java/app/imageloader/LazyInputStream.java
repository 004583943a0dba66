/*
 * Opens the provider's stream on first use and forwards every call to it; a null from the provider
 * is replaced by an empty stream, so reads just return -1.
 */
package app.imageloader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LazyInputStream extends InputStream {
    public StreamProvider provider;
    public InputStream resolved;
    public LazyInputStream(StreamProvider provider) {
        this.provider = provider;
    }

    /**
     * The provider is asked at most once, and later calls reuse the same stream.
     */
    public InputStream resolve() {
        if (resolved == null) {
            resolved = provider.openStream();
            if (resolved == null) {
                resolved = new ByteArrayInputStream(new byte[0]);
            }
        }
        return resolved;
    }

    @Override
    public int available() throws IOException {
        return resolve().available();
    }

    @Override
    public void close() throws IOException {
        // Closing before anything has been read does not open the stream.
        if (resolved != null) {
            resolved.close();
        }
    }

    @Override
    public void mark(int readlimit) {
        resolve().mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return resolve().markSupported();
    }

    @Override
    public int read() throws IOException {
        return resolve().read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return resolve().read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return resolve().read(buffer, offset, length);
    }

    @Override
    public synchronized void reset() throws IOException {
        resolve().reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return resolve().skip(byteCount);
    }
}
