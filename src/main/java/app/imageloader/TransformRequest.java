/*
 * Produces a cropped, scaled or converted copy of an already decoded bitmap by drawing it onto a
 * new one through pooled Canvas, Rect and Paint objects. transform() runs prepare() for the
 * requested scale and then takes the first path that applies: crop, then scale, then a change of
 * config or mutability. If none applies it returns the input bitmap itself, so callers compare the
 * result with the input before recycling it.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import pools.ObjectPools;

public class TransformRequest extends Request {
    public Bitmap bitmap;
    /**
     * Pooled rectangle that finalize returns to the pool.
     */
    public Rect cropRect;
    public Bitmap.Config config;
    public boolean filter;
    public boolean mutable = false;

    public TransformRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransformRequest)) {
            return false;
        }

        TransformRequest request = (TransformRequest) obj;

        if (!bitmap.equals(request.bitmap)) {
            return false;
        }
        if (cropRect == null) {
            if (request.cropRect != null) {
                return false;
            }
        } else if (!cropRect.equals(request.cropRect)) {
            return false;
        }
        if (mutable != request.mutable) {
            return false;
        }
        if (filter != request.filter) {
            return false;
        }
        if (config == null) {
            if (request.config != null) {
                return false;
            }
        } else if (!config.equals(request.config)) {
            return false;
        }
        if (transformations == null) {
            if (request.transformations != null) {
                return false;
            }
        } else if (!transformations.equals(request.transformations)) {
            return false;
        }

        return true;
    }

    @Override
    public void finalize() throws Throwable {
        if (cropRect != null) {
            ObjectPools.rectPool.release(cropRect);
        }
        super.finalize();
    }

    @Override
    public Request crop(int offsetX, int offsetY, int maxWidth, int maxHeight) {
        if (cropRect == null) {
            cropRect = ObjectPools.rectPool.create();
        }
        cropRect.set(offsetX, offsetY, maxWidth, maxHeight);
        return this;
    }

    public final Bitmap drawTransformed(Bitmap src, Rect srcRect, int dstWidth, int dstHeight) {
        // A null config keeps the source bitmap's config.
        Bitmap target = Bitmap.createBitmap(dstWidth, dstHeight, config == null ? src.getConfig() : config);
        Canvas canvas = ObjectPools.canvasPool.acquire(true);
        canvas.setBitmap(target);
        Rect dstRect = ObjectPools.rectPool.acquire(false);
        dstRect.set(0, 0, dstWidth, dstHeight);
        Paint paint = filter ? ObjectPools.paintPool.acquire(true) : null;
        if (paint != null) {
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        }
        canvas.drawBitmap(src, srcRect, dstRect, paint);
        if (paint != null) {
            ObjectPools.paintPool.release(paint);
        }
        ObjectPools.rectPool.release(dstRect);
        ObjectPools.canvasPool.release(canvas);
        return target;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int hashCode() {
        // The flags are XORed with alternating bit masks, so mutable and filter change different
        // bits of the hash.
        return bitmap.hashCode()
                ^ (mutable ? 0x55555555 : 0)
                ^ (filter ? 0xAAAAAAAA : 0)
                ^ (config == null ? 0 : config.hashCode())
                ^ (transformations == null ? 0 : transformations.hashCode());
    }

    public Bitmap transform() {
        prepare();

        Bitmap result;
        if (cropRect != null) {
            // A crop is drawn at its scaled size: 200 by 100 at scale 0.5 draws into 100 by 50.
            result = drawTransformed(
                    bitmap, cropRect,
                    Math.round(cropRect.width() * requestScaleX),
                    Math.round(cropRect.height() * requestScaleY));
        } else if (requestScaleX != 1.0f || requestScaleY != 1.0f) {
            result = drawTransformed(
                    bitmap, null,
                    Math.round(bitmap.getWidth() * requestScaleX),
                    Math.round(bitmap.getHeight() * requestScaleY));
        } else if ((mutable && !bitmap.isMutable())
                || (config != null && !config.equals(bitmap.getConfig()))) {
            result = drawTransformed(bitmap, null, bitmap.getWidth(), bitmap.getHeight());
        } else {
            result = bitmap;
        }

        return result;
    }
}
