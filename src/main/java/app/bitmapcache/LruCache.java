/*
 * Least-recently-used in-memory store. This class does only the eviction; subclasses insert
 * entries into map and raise size. trimToSize drops entries from the eldest end and calls
 * entryRemoved once for each entry it drops.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used map with a size budget. Bitmaps count by their byte size, any other value
 * counts one. Subclasses read and update the counters under the cache's own lock.
 */
public class LruCache {
    /**
     * The map is in access order, so iterator().next() always returns the least recently used
     * entry.
     */
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(0, 0.75f, true);
    public int size;
    public int maxSize;
    public int putCount;
    public int evictionCount;
    public int hitCount;
    public int missCount;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    public int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) value;
            // For example, a bitmap with 400 row bytes and a height of 50 counts as 20000.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
        return 1;
    }

    /** Called outside the lock for each entry that is evicted, removed or replaced. */
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    /** Evicts the least recently used entries until the total size is at most maxSize. */
    public void trimToSize(int maxSize) {
        // The parameter, not the field, is the target, so a caller can shrink below the normal
        // budget.
        while (true) {
            Object key;
            Object value;
            synchronized (this) {
                // An empty map forces size to 0, so a size that has drifted out of step with the
                // entries cannot loop forever.
                if (size <= maxSize || map.isEmpty()) {
                    if (map.isEmpty()) {
                        size = 0;
                    }
                    break;
                }
                Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
                Map.Entry<Object, Object> eldest = iterator.next();
                key = eldest.getKey();
                value = eldest.getValue();
                iterator.remove();
                // sizeOf must return the same value as when the entry was counted, or size drifts.
                size -= sizeOf(key, value);
                evictionCount++;
            }
            // Called after the lock is released, so overriding code may take other locks or call
            // back into the cache.
            entryRemoved(true, key, value, null);
        }
    }
}
