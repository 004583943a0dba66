/*
 * Describes a decode as an ordered list of transformations that prepare() replays onto a reset
 * state: SetScale and ResizeTransform replace the scale, MultiplyScale multiplies it, and Crop
 * maps result-pixel edges back into source pixels through the scale current at that step. The
 * outcome is cropRect, a pooled Rect in source pixels owned by the request, plus requestScaleX and
 * requestScaleY, from which getCropWidth and getCropHeight give the result size. Subclasses supply
 * the source size through getWidth and getHeight. The static memory and disk caches are shared by
 * every request, each guarded by its own lock.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Rect;

import app.bitmapcache.DiskCache;
import app.bitmapcache.MemoryCache;

import pools.ObjectPools;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Base of the image loader's requests. A request holds a list of transformations (scales and
 * crops, in the order given); prepare() folds them into a crop rectangle in source pixels and the
 * scale that turns that rectangle into the result. The loader-wide memory cache (decoded bitmaps)
 * and disk cache (downloaded bytes) are sized by setMemoryLimit and setCacheLimit.
 */
public abstract class Request extends CacheableBase {
    /** Guards memoryCache. */
    public static final Object cacheLock = new Object();
    /**
     * Null while the memory cache is off; setMemoryLimit creates, resizes or drops it under
     * cacheLock.
     */
    public static MemoryCache memoryCache;
    /** Guards diskCache: a lookup and the edit that follows a miss are done under it. */
    public static final Object CACHE_LOCK = new Object();
    /**
     * Null until the first setCacheLimit call creates it.
     */
    public static DiskCache diskCache;
    /** The loader's shared state (the caches above), for callers that reach it as an object. */
    public static final Object DEFAULT = new Object();

    /**
     * Null until the first addTransformation; prepare replays it in insertion order, so the order
     * of steps changes the result.
     */
    public ArrayList<Transformation> transformations;
    /**
     * Zeroed by addTransformation and resetState, whenever the list or the prepared state changes.
     */
    public int cachedHashCode;
    /** Set by prepare(): the part of the source to decode, null for all of it. */
    public Rect cropRect;
    /**
     * Scale from cropRect, or the whole source, to the result; 1 until a transformation changes
     * it.
     */
    public float requestScaleX = 1.0f;
    public float requestScaleY = 1.0f;
    /** Set by whoever builds the request once its source is in place; see checkState. */
    public boolean configured;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Sets the byte budget of decoded bitmaps kept in memory; 0 turns the memory cache off. */
    public static void setMemoryLimit(int bytes) {
        synchronized (cacheLock) {
            // A zero or negative budget drops the cache object together with everything in it; a
            // later positive call starts an empty one.
            if (bytes <= 0) {
                memoryCache = null;
            } else if (memoryCache == null) {
                memoryCache = new MemoryCache(bytes);
            } else {
                // Existing entries stay: maxSize is lowered or raised, and trimToSize is asked to
                // bring the cache within the new budget right away.
                memoryCache.maxSize = bytes;
                memoryCache.trimToSize(bytes);
            }
        }
    }

    /** Sets the byte budget of the disk cache of downloaded images, opening it on first use. */
    public static void setCacheLimit(Context context, int bytes) {
        synchronized (CACHE_LOCK) {
            if (diskCache == null) {
                // The long-lived static cache is given the application context when there is one,
                // rather than the caller's possibly short-lived context.
                Context appContext = context.getApplicationContext();
                diskCache = new DiskCache(appContext != null ? appContext : context, "agu", bytes);
                // A newly created cache already has its budget, so nothing below applies to it.
                return;
            }
            DiskCache cache = diskCache;
            // The cache's own lock is nested inside CACHE_LOCK here, so maxSize and the underlying
            // cache are changed together.
            synchronized (cache.lock) {
                cache.maxSize = bytes;
                // The underlying cache may not be open yet, in which case only maxSize is
                // recorded; a failed resize is printed and ignored, leaving maxSize already
                // changed.
                if (cache.diskCache != null) {
                    try {
                        cache.diskCache.setMaxSize(bytes);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void addTransformation(Transformation transformation) {
        // The list is created lazily, so requests without transformations carry none.
        if (transformations == null) {
            transformations = new ArrayList<Transformation>();
        }
        transformations.add(transformation);
        cachedHashCode = 0;
    }

    /** Crops the result to the edges left, top, right, bottom (in result pixels so far). */
    public Request crop(int left, int top, int right, int bottom) {
        Crop crop = new Crop();
        crop.left = left;
        crop.top = top;
        crop.right = right;
        crop.bottom = bottom;
        addTransformation(crop);
        return this;
    }

    /** Crops the result to width x height pixels from left, top (in result pixels so far). */
    public Request region(int left, int top, int width, int height) {
        // Converts a size to edges: region(10, 20, 100, 50) is crop(10, 20, 110, 70).
        return crop(left, top, left + width, top + height);
    }

    /** Transformations may only be added to a request whose source has been set up. */
    public void checkState() {
        if (!configured) {
            throw new IllegalStateException("The request is not configured.");
        }
    }

    /** Forgets what prepare() computed. */
    public void resetState() {
        // Restores the identity scale and returns cropRect to the shared Rect pool; the request
        // owns that Rect, so no reference to it should be kept past this call.
        requestScaleX = requestScaleY = 1.0f;
        if (cropRect != null) {
            ObjectPools.rectPool.release(cropRect);
            cropRect = null;
        }
        cachedHashCode = 0;
    }

    /** Folds the transformations into cropRect, requestScaleX and requestScaleY. */
    public void prepare() {
        // Starting from a reset state makes prepare repeatable: without it a second call would
        // multiply MultiplyScale factors onto the old scale and offset crops by the old cropRect.
        resetState();
        if (transformations == null) {
            return;
        }
        // Each step sees the state left by the ones before it: SetScale 0.5 then crop(0, 0, 100,
        // 100) keeps source pixels 0 to 200, while the reverse order keeps 0 to 100 and then
        // halves it.
        for (Transformation transformation : transformations) {
            transformation.apply(this);
        }
    }

    /**
     * The scale left for sub-sampling once decode has split the ratio into inSampleSize and the
     * remaining ratio (which is at least one half): nothing, the remaining ratio is applied by
     * resizing.
     */
    public float computeSampleScale() {
        return 1.0f;
    }

    public int getCropWidth() {
        // Result width is the cropped or full source width times the scale, rounded; cropRect 20
        // to 220 at scale 0.5 gives 100.
        return Math.round((cropRect == null ? getWidth() : cropRect.width()) * requestScaleX);
    }

    public int getCropHeight() {
        return Math.round((cropRect == null ? getHeight() : cropRect.height()) * requestScaleY);
    }

    /** One step of a request; equal steps give equal results (requests are cache keys). */
    public abstract static class Transformation {
        public abstract void apply(Request request);
    }

    /** Scales the result to scaleX, scaleY times the source size. */
    public static class SetScale extends Transformation {
        /**
         * Pooled; reset puts both factors back to 1 so a reused instance matches a new one.
         */
        public static final ObjectPools.Pool<SetScale> pool = new ObjectPools.Pool<SetScale>() {
            @Override
            public SetScale newInstance() {
                return new SetScale();
            }

            @Override
            public void reset(SetScale object) {
                object.scaleX = object.scaleY = 1.0f;
            }
        };

        public float scaleX = 1.0f;
        public float scaleY = 1.0f;

        @Override
        public void apply(Request request) {
            request.requestScaleX = scaleX;
            request.requestScaleY = scaleY;
        }

        @Override
        public boolean equals(Object obj) {
            // Exact float comparison: 0.5 and 0.5000001 are different steps and so different cache
            // keys.
            return obj instanceof SetScale && ((SetScale) obj).scaleX == scaleX && ((SetScale) obj).scaleY == scaleY;
        }

        @Override
        public int hashCode() {
            return 31 * Float.floatToIntBits(scaleX) + Float.floatToIntBits(scaleY);
        }
    }

    /** Multiplies the scale so far by scaleX, scaleY. */
    public static class MultiplyScale extends Transformation {
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;

        @Override
        public void apply(Request request) {
            // Multiplies rather than replaces, so SetScale 0.5 followed by MultiplyScale 0.5
            // yields 0.25.
            request.requestScaleX *= scaleX;
            request.requestScaleY *= scaleY;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof MultiplyScale && ((MultiplyScale) obj).scaleX == scaleX && ((MultiplyScale) obj).scaleY == scaleY;
        }

        @Override
        public int hashCode() {
            // The added 17 keeps a MultiplyScale from hashing like a SetScale with the same
            // factors.
            return 17 + 31 * Float.floatToIntBits(scaleX) + Float.floatToIntBits(scaleY);
        }
    }

    /**
     * Scales the result so far to width x height pixels; a zero edge follows the other one's ratio.
     */
    public static class ResizeTransform extends Transformation {
        /**
         * Pooled; reset clears both edges to 0, the same as a new instance.
         */
        public static final ObjectPools.Pool<ResizeTransform> pool = new ObjectPools.Pool<ResizeTransform>() {
            @Override
            public ResizeTransform newInstance() {
                return new ResizeTransform();
            }

            @Override
            public void reset(ResizeTransform object) {
                object.width = object.height = 0;
            }
        };

        public int width;
        public int height;

        @Override
        public void apply(Request request) {
            // Measures what is kept so far, the cropRect when a crop came first or else the whole
            // source; the current scale is ignored and replaced.
            float sourceWidth = request.cropRect == null ? request.getWidth() : request.cropRect.width();
            float sourceHeight = request.cropRect == null ? request.getHeight() : request.cropRect.height();
            // An unknown or empty source size leaves the scale unchanged instead of dividing by
            // zero.
            if (sourceWidth <= 0 || sourceHeight <= 0) {
                return;
            }
            float scaleX = width / sourceWidth;
            float scaleY = height / sourceHeight;
            // A zero edge borrows the other ratio: a 1000 x 800 source with width 500 and height 0
            // first gets scaleY 0, then 0.5 for both. With both edges 0 both scales stay 0.
            if (width == 0) {
                scaleX = scaleY;
            } else if (height == 0) {
                scaleY = scaleX;
            }
            request.requestScaleX = scaleX;
            request.requestScaleY = scaleY;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ResizeTransform && ((ResizeTransform) obj).width == width && ((ResizeTransform) obj).height == height;
        }

        @Override
        public int hashCode() {
            return 31 * width + height + 7;
        }
    }

    /** Keeps the rectangle left, top, right, bottom of the result so far. */
    public static class Crop extends Transformation {
        public int left;
        public int top;
        public int right;
        public int bottom;

        @Override
        public void apply(Request request) {
            // Edges come in result pixels, so they are divided by the current scale to land in
            // source pixels, then shifted by an earlier crop's top-left corner.
            float scaleX = request.requestScaleX;
            float scaleY = request.requestScaleY;
            int offsetX = request.cropRect == null ? 0 : request.cropRect.left;
            int offsetY = request.cropRect == null ? 0 : request.cropRect.top;
            int maxRight = request.cropRect == null ? request.getWidth() : request.cropRect.right;
            int maxBottom = request.cropRect == null ? request.getHeight() : request.cropRect.bottom;
            // The first crop takes a Rect from the shared pool; resetState gives it back.
            if (request.cropRect == null) {
                request.cropRect = ObjectPools.rectPool.create();
            }
            // Only the right and bottom limits of the area kept so far are enforced. Example: a
            // 1000 x 800 source at scale 0.5 with crop(10, 20, 110, 220) gives cropRect 20, 40,
            // 220, 440.
            request.cropRect.set(
                    Math.min(maxRight, offsetX + Math.round(left / scaleX)),
                    Math.min(maxBottom, offsetY + Math.round(top / scaleY)),
                    Math.min(maxRight, offsetX + Math.round(right / scaleX)),
                    Math.min(maxBottom, offsetY + Math.round(bottom / scaleY)));
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Crop)) {
                return false;
            }
            Crop crop = (Crop) obj;
            return crop.left == left && crop.top == top && crop.right == right && crop.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((left * 31 + top) * 31 + right) * 31 + bottom;
        }
    }
}
