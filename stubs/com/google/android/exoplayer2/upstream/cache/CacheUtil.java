// Stand-in for ExoPlayer 2.11 upstream.cache CacheUtil (removed in 2.12; 2.11 is not served).
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {

    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    private CacheUtil() {
    }

    public static String generateKey(Uri uri) {
        return uri.toString();
    }

    /**
     * Downloads the region of dataSpec that is not cached yet from upstream into cache. Blocks
     * until done; isCanceled, when set, stops it with an InterruptedException.
     */
    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory,
            DataSource upstream, ProgressListener progressListener, AtomicBoolean isCanceled)
            throws IOException, InterruptedException {
        String key = cacheKeyFactory != null ? cacheKeyFactory.buildCacheKey(dataSpec)
                : dataSpec.key != null ? dataSpec.key : generateKey(dataSpec.uri);
        long cached = cache.getCachedLength(key, dataSpec.absoluteStreamPosition, dataSpec.length);
        if (dataSpec.length != -1 && cached >= dataSpec.length) {
            if (progressListener != null) {
                progressListener.onProgress(dataSpec.length, cached, 0);
            }
            return;
        }
        // Unlike ExoPlayer, which fetches only the gaps, a partly cached region is downloaded
        // again from its start, and cached bytes are not counted in progress.
        long length = upstream.open(dataSpec);
        File file = cache.startFile(key, dataSpec.absoluteStreamPosition, length);
        long written = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = upstream.read(buffer, 0, buffer.length)) != -1) {
                // Only the flag stops the loop; ExoPlayer also stops when the thread is
                // interrupted.
                if (isCanceled != null && isCanceled.get()) {
                    throw new InterruptedException();
                }
                out.write(buffer, 0, read);
                written += read;
                if (progressListener != null) {
                    progressListener.onProgress(length, written, read);
                }
            }
        } finally {
            upstream.close();
        }
        cache.commitFile(file, written);
    }
}
