package pools;

import android.graphics.Point;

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
            super(4);
        }

        @Override
        public Point acquire() {
            Point point = super.acquire();
            return point != null ? point : new Point();
        }

        @Override
        public boolean release(Point point) {
            point.set(0, 0);
            return super.release(point);
        }
    }
}
