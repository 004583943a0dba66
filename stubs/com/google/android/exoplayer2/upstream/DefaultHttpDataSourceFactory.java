// Stand-in for ExoPlayer 2.11 upstream DefaultHttpDataSourceFactory (2.11 is not served).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;
    private final TransferListener listener;
    /**
     * No getter exposes these here, unlike ExoPlayer's getDefaultRequestProperties().
     */
    private final HttpDataSource.RequestProperties defaultRequestProperties = new HttpDataSource.RequestProperties();

    public DefaultHttpDataSourceFactory(String userAgent) {
        this(userAgent, null);
    }

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSource() {
        DefaultHttpDataSource dataSource = new DefaultHttpDataSource(userAgent, 8000, 8000, false, defaultRequestProperties);
        dataSource.setTransferListener(listener);
        return dataSource;
    }
}
