// Stand-in for ExoPlayer 2.11 upstream DefaultDataSource (2.11 is not served): http(s) through DefaultHttpDataSource, other schemes (file, content, android.resource) through the ContentResolver.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final DataSource httpDataSource;
    private final TransferListener listener;
    private DataSource httpOpen;
    private InputStream inputStream;
    private DataSpec dataSpec;
    private Uri uri;
    private long bytesRemaining;

    public DefaultDataSource(Context context, TransferListener listener, DataSource httpDataSource) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.httpDataSource = httpDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        boolean isNetwork = "http".equals(scheme) || "https".equals(scheme);
        if (listener != null) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
        if (isNetwork) {
            httpOpen = httpDataSource;
            return httpDataSource.open(dataSpec);
        }
        // ExoPlayer sends asset, data, rtmp and udp schemes to their own sources; here they also
        // reach the ContentResolver, which cannot open them.
        inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new FileNotFoundException(uri.toString());
        }
        long skip = dataSpec.absoluteStreamPosition;
        while (skip > 0) {
            long skipped = inputStream.skip(skip);
            if (skipped <= 0) {
                throw new IOException("Cannot skip to " + dataSpec.absoluteStreamPosition);
            }
            skip -= skipped;
        }
        // Unlike ExoPlayer's file and content sources, which work out the remaining size, an unset
        // length of -1 is returned as it is.
        bytesRemaining = dataSpec.length;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read;
        if (httpOpen != null) {
            read = httpOpen.read(buffer, offset, readLength);
        } else {
            if (bytesRemaining == 0) {
                return -1;
            }
            if (bytesRemaining != -1) {
                readLength = (int) Math.min(readLength, bytesRemaining);
            }
            read = inputStream.read(buffer, offset, readLength);
            if (read != -1 && bytesRemaining != -1) {
                bytesRemaining -= read;
            }
        }
        if (read > 0 && listener != null) {
            listener.onBytesTransferred(this, dataSpec, httpOpen != null, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        boolean isNetwork = httpOpen != null;
        try {
            if (httpOpen != null) {
                httpOpen.close();
            } else if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            httpOpen = null;
            inputStream = null;
            if (listener != null && dataSpec != null) {
                listener.onTransferEnd(this, dataSpec, isNetwork);
            }
            dataSpec = null;
        }
    }
}
