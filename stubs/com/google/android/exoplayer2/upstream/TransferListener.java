// Stand-in for ExoPlayer 2.11 upstream TransferListener (2.11 is not served).
package com.google.android.exoplayer2.upstream;

/**
 * Unlike ExoPlayer, there is no onTransferInitializing.
 */
public interface TransferListener {
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
