/*
 * Static pools that recycle Points, BitmapFactory.Options, Rects, Canvases and Paints across
 * callers, all backed by androidx SynchronizedPool so acquire and release may be called from
 * several threads. A caller acquires an object, uses it and then releases it; an object never
 * released is simply garbage collected. PointPool zeroes a point on release, while Pool resets on
 * acquire only when asked.
 */
package pools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.core.util.Pools;

/**
 * Shared pools of small, often-used objects. acquire never returns null: an empty pool makes a new
 * object; release hands it back for reuse.
 */
public final class ObjectPools {

    private ObjectPools() {
    }

    public static final PointPool POINTS = new PointPool();

    public static final class PointPool extends Pools.SynchronizedPool<Point> {

        PointPool() {
            // Keeps at most 4 points; releasing a fifth returns false and the point is dropped.
            super(4);
        }

        @Override
        public Point acquire() {
            Point point = super.acquire();
            return point != null ? point : new Point();
        }

        @Override
        public boolean release(Point point) {
            // Zeroed before pooling so acquire hands out (0, 0); a point already in the pool makes
            // super.release throw IllegalStateException, which is not caught here.
            point.set(0, 0);
            return super.release(point);
        }
    }

    /** Decode options of the image loader's requests. */
    public static final Pool<BitmapFactory.Options> optionsPool = new Pool<BitmapFactory.Options>() {
        @Override
        public BitmapFactory.Options newInstance() {
            return new BitmapFactory.Options();
        }

        @Override
        public void reset(BitmapFactory.Options options) {
            // Back to the usual decode defaults, so a reused Options doesn't carry a previous
            // sample size, inBitmap or out sizes into the next decode.
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inMutable = false;
            options.inDither = false;
            options.inScaled = true;
            options.inDensity = 0;
            options.inTargetDensity = 0;
            options.inScreenDensity = 0;
            options.inBitmap = null;
            options.outWidth = 0;
            options.outHeight = 0;
            options.outMimeType = null;
            options.mCancel = false;
        }
    };

    public static final Pool<Rect> rectPool = new Pool<Rect>() {
        @Override
        public Rect newInstance() {
            return new Rect();
        }

        @Override
        public void reset(Rect rect) {
            rect.setEmpty();
        }
    };

    public static final Pool<Canvas> canvasPool = new Pool<Canvas>() {
        @Override
        public Canvas newInstance() {
            return new Canvas();
        }

        @Override
        public void reset(Canvas canvas) {
            // Detaching the bitmap keeps the pool from holding the last drawn bitmap alive.
            canvas.setBitmap(null);
        }
    };

    public static final Pool<Paint> paintPool = new Pool<Paint>() {
        @Override
        public Paint newInstance() {
            return new Paint();
        }

        @Override
        public void reset(Paint paint) {
            paint.reset();
        }
    };

    /**
     * acquire(reset) hands out a pooled object (reset to its initial state when asked) or a new
     * one; create() is acquire(true); release takes null and ignores objects already pooled.
     */
    public abstract static class Pool<T> {
        /**
         * Holds at most 8 idle objects per pool; releases beyond that are dropped.
         */
        private final Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(8);

        public abstract T newInstance();

        public abstract void reset(T object);

        public T acquire(boolean reset) {
            T object = pool.acquire();
            if (object == null) {
                return newInstance();
            }
            // A new instance skips reset; with reset false, a pooled object keeps whatever state
            // its last user left.
            if (reset) {
                reset(object);
            }
            return object;
        }

        public T create() {
            return acquire(true);
        }

        public void release(T object) {
            if (object == null) {
                return;
            }
            // When 8 objects are already held, release returns false, and that is ignored here.
            try {
                pool.release(object);
            } catch (IllegalStateException alreadyPooled) {
                // released twice: the pool keeps one reference
            }
        }
    }
}
