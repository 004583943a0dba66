/*
 * Decodes a bitmap from a stream using caller-supplied BitmapFactory.Options, cropped to cropRect
 * when one is set. The two decode methods take different routes to the same crop, and each reads
 * the stream once.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import app.imageloader.RecordingInputStream;

import java.io.IOException;

/**
 * Decodes a replayable stream with the request's sample size, optionally only the crop
 * rectangle (in source pixels). decodeDefault decodes the region directly; decodeAlternate
 * decodes the whole sampled image and cuts the region out of it. Both return null on failure.
 */
public class BitmapDecoder {
    public final RecordingInputStream stream;
    /**
     * Passed to Bitmap.createBitmap when decodeAlternate cuts the region out.
     */
    public boolean filter = true;
    /**
     * Given in full-size source pixels; decodeAlternate divides it by the sample size itself.
     */
    public Rect cropRect;

    public BitmapDecoder(RecordingInputStream stream) {
        this.stream = stream;
    }

    public Bitmap decodeDefault(BitmapFactory.Options options) {
        try {
            if (cropRect == null) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
            // The region decoder is created from the stream on every call and recycled in the
            // finally block, even when decodeRegion throws.
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(stream, false);
            try {
                return decoder.decodeRegion(cropRect, options);
            } finally {
                decoder.recycle();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public Bitmap decodeAlternate(BitmapFactory.Options options) {
        Bitmap full;
        try {
            full = BitmapFactory.decodeStream(stream, null, options);
        } catch (RuntimeException e) {
            return null;
        }
        if (full == null || cropRect == null) {
            return full;
        }
        // Scales the crop to the sampled bitmap and clamps it inside. For example, left 300 and
        // width 400 with sample 2 on a 500-pixel-wide bitmap give left 150 and width min(350, 200)
        // = 200. Width and height are never below 1.
        int sample = Math.max(1, options.inSampleSize);
        int left = Math.min(full.getWidth() - 1, cropRect.left / sample);
        int top = Math.min(full.getHeight() - 1, cropRect.top / sample);
        int width = Math.max(1, Math.min(full.getWidth() - left, cropRect.width() / sample));
        int height = Math.max(1, Math.min(full.getHeight() - top, cropRect.height() / sample));
        Bitmap region = Bitmap.createBitmap(full, left, top, width, height, null, filter);
        // createBitmap can return the same bitmap when the region covers all of it; recycling it
        // then would destroy the result.
        if (region != full) {
            full.recycle();
        }
        return region;
    }
}
