/*
 * Decodes an image from a caller's InputStream, wrapped in a RecordingInputStream so that the
 * bounds read and the following decodes can each start again from the first byte. Its source stays
 * null unless setSource is called, which keeps it out of the memory cache.
 */
package app.imageloader;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public class StreamDecodeRequest extends DecodeRequest {
    public RecordingInputStream bufferedStream;

    public StreamDecodeRequest(InputStream stream) {
        RecordingInputStream inputStream;
        if (!(stream instanceof RecordingInputStream)
                || ((RecordingInputStream) stream).bufferFrozen) {
            inputStream = new RecordingInputStream(stream);
        } else {
            inputStream = (RecordingInputStream) stream;
        }
        bufferedStream = inputStream;
    }

    @Override
    public Bitmap decodeWithOptions(BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeStream(bufferedStream, null, options);
        } catch (Throwable error) {
            // A failed decode makes the later close abort the disk cache entry instead of closing
            // it.
            bufferedStream.closeRecorderOnly = false;
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            bufferedStream.close();
        } finally {
            super.finalize();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    @Override
    public BitmapRegionDecoder newRegionDecoder() {
        try {
            return BitmapRegionDecoder.newInstance(bufferedStream, false);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void prepareStream(boolean willUse) {
        // When the buffered path will not be used, buffering is frozen; in either case the stream
        // is rewound to its start.
        if (!willUse) {
            bufferedStream.stopBuffering();
        }
        bufferedStream.clearMark();
    }

    @Override
    public InputStream openStream() {
        return bufferedStream;
    }
}
