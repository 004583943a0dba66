/*
 * Glide ResourceDecoder that turns an InputStream into a Bitmap resource through Downsampler.
 * decode layers three streams: a pooled-buffer RecyclableBufferedInputStream, an
 * ExceptionCatchingInputStream taken from a shared static pool, and a MarkEnforcingInputStream on
 * top. It also passes a StreamDecodeCallback, so Downsampler can widen the mark before reading
 * bounds and can raise any read error the catching stream recorded. The helper streams are
 * released in finally, whether decoding returns or throws.
 */
package app.decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.MarkEnforcingInputStream;
import stream.ExceptionCatchingInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(Object data, Options options) {
        InputStream source = (InputStream) data;
        // Throws NullPointerException if no Downsampler was given; otherwise every InputStream is
        // accepted, and a non-stream argument fails the cast above.
        Objects.requireNonNull(this.downsampler);
        return true;
    }

    @Override
    public Resource decode(Object data, int width, int height,
                           Options options) throws IOException {
        InputStream source = (InputStream) data;
        final RecyclableBufferedInputStream bufferedStream;
        final boolean ownsBufferedStream;
        // A stream that is already a RecyclableBufferedInputStream is borrowed, not owned. Only a wrapper
        // created here is released afterwards.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }
        // Reuse a pooled wrapper when one is available
        Queue<ExceptionCatchingInputStream> pool = ExceptionCatchingInputStream.POOL;
        ExceptionCatchingInputStream exceptionStream;
        // The pool is static and shared by all decoders, so it is polled under its own lock; an
        // empty pool gives null and a new wrapper is made.
        synchronized (pool) {
            exceptionStream = pool.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new ExceptionCatchingInputStream();
        }
        // Points the wrapper, new or reused, at this call's buffered stream before anything reads
        // from it.
        exceptionStream.wrapped = bufferedStream;
        final MarkEnforcingInputStream invalidatingStream =
                new MarkEnforcingInputStream(exceptionStream);
        final StreamDecodeCallback streamDecodeCallback =
                new StreamDecodeCallback(bufferedStream, exceptionStream);
        try {
            return downsampler.decode(invalidatingStream, width, height, options, streamDecodeCallback);
        } finally {
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    /**
     * Holds the two streams of one decode call, so Downsampler can adjust the buffer mark and find
     * out about read errors hidden from it.
     */
    public static class StreamDecodeCallback implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream bufferedStream;
        public final ExceptionCatchingInputStream exceptionCatcher;

        public StreamDecodeCallback(RecyclableBufferedInputStream bufferedStream,
                                    ExceptionCatchingInputStream exceptionCatcher) {
            this.bufferedStream = bufferedStream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            // Let the whole buffer stay marked so the stream can be reset after reading bounds
            synchronized (bufferedStream) {
                // For example, with a 65536-byte buffer, up to 65536 bytes read while probing
                // bounds can still be rewound.
                bufferedStream.markLimit = bufferedStream.buf.length;
            }
        }
        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // Read failures are recorded on the wrapper instead of reaching Downsampler, so they
            // are checked here after decoding and rethrown.
            IOException e = exceptionCatcher.exception;
            if (e != null) {
                // A bitmap decoded from a failed read goes back to the pool before the rethrow, so
                // its memory can be reused and no result from partial data is returned.
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }

}
