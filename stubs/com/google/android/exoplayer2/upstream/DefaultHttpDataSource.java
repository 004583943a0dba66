// Stand-in for ExoPlayer 2.11 upstream DefaultHttpDataSource (2.11 is not served), on HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DefaultHttpDataSource implements HttpDataSource {
    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final RequestProperties defaultRequestProperties;

    private TransferListener transferListener;
    private DataSpec dataSpec;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private Uri uri;
    private long bytesToRead;
    private long bytesRead;

    public DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        if (userAgent == null || userAgent.isEmpty()) {
            throw new IllegalArgumentException("userAgent");
        }
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    /** Told of the transfers of this source (a bandwidth meter); null for none. */
    public void setTransferListener(TransferListener transferListener) {
        // Replaces any earlier listener; ExoPlayer's addTransferListener keeps a list of them.
        this.transferListener = transferListener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // allowCrossProtocolRedirects is ignored: ExoPlayer follows http-https redirects itself
        // when it is true, but here HttpURLConnection never crosses protocols.
        connection.setInstanceFollowRedirects(true);
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        if (dataSpec.absoluteStreamPosition != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.absoluteStreamPosition + "-";
            if (dataSpec.length != -1) {
                range += dataSpec.absoluteStreamPosition + dataSpec.length - 1;
            }
            connection.setRequestProperty("Range", range);
        }
        connection.setRequestProperty("User-Agent", userAgent);
        int responseCode = connection.getResponseCode();
        if (responseCode < 200 || responseCode > 299) {
            close();
            // ExoPlayer throws InvalidResponseCodeException carrying the code and headers; this is
            // a plain IOException, so callers cannot test for that type.
            throw new IOException("Response code: " + responseCode + " for " + uri);
        }
        long contentLength = connection.getContentLengthLong();
        // A server that ignores Range answers 200 with the whole body: skip to the position.
        long skip = responseCode == 200 ? dataSpec.absoluteStreamPosition : 0;
        inputStream = connection.getInputStream();
        while (skip > 0) {
            long skipped = inputStream.skip(skip);
            if (skipped <= 0) {
                // Unlike ExoPlayer, which fails with an EOFException when the body ends before the
                // position, a short skip is accepted and reading starts where it stopped.
                break;
            }
            skip -= skipped;
        }
        if (dataSpec.length != -1) {
            bytesToRead = dataSpec.length;
        } else {
            bytesToRead = contentLength == -1 ? -1 : contentLength - (responseCode == 200 ? dataSpec.absoluteStreamPosition : 0);
        }
        bytesRead = 0;
        if (transferListener != null) {
            transferListener.onTransferStart(this, dataSpec, true);
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining <= 0) {
                return -1;
            }
            readLength = (int) Math.min(readLength, remaining);
        }
        int read = inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            // A body that ends before the expected length just ends here; ExoPlayer throws an
            // EOFException in that case.
            return -1;
        }
        bytesRead += read;
        if (transferListener != null) {
            transferListener.onBytesTransferred(this, dataSpec, true, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            if (inputStream != null && transferListener != null) {
                transferListener.onTransferEnd(this, dataSpec, true);
            }
            inputStream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
