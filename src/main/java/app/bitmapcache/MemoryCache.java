/*
 * Memory cache from DecodeRequest to Bitmap built on LruCache's map, size and counters. Bitmaps
 * that leave the strong map unrecycled are kept in weakBitmaps, so getBitmap can still return them
 * while something else holds them. entries records, per request source, the latest width and
 * height plus a weak set of bitmaps made from it; getEntry reports a source only while one of
 * those bitmaps is alive. Both maps are swept of dead entries on about one miss in five.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import app.imageloader.CacheValue;
import app.imageloader.DecodeRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class MemoryCache extends LruCache {
    public static class CachedSize implements CacheValue {
        /**
         * Width and height are overwritten by each putBitmap for the same source.
         */
        public int width;
        public int height;

        /**
         * Value bitmaps, key is not null, but all keys are weak,
         * so filled only when bitmaps strongly live
         */
        public WeakHashMap<Bitmap, Object> bitmaps = new WeakHashMap<Bitmap, Object>();
    }

    /**
     * Guarded by synchronizing on the map itself, separately from the cache's own monitor.
     */
    public HashMap<DecodeRequest, WeakReference<Bitmap>> weakBitmaps = new HashMap<DecodeRequest, WeakReference<Bitmap>>();

    /**
     * Keyed by DecodeRequest.source; read and written without taking any lock.
     */
    public HashMap<Object, CachedSize> entries = new HashMap<Object, CachedSize>();

    public MemoryCache (final int maxSize )
    {
        super(maxSize);
    }

    /**
     * Keys must be DecodeRequest and values Bitmap or the casts throw; a recycled bitmap is
     * dropped instead of being kept weakly.
     */
    @Override
    public void entryRemoved (final boolean evicted, final Object key, final Object oldValue, final Object newValue )
    {
        final DecodeRequest request = (DecodeRequest) key;
        final Bitmap bitmap = (Bitmap) oldValue;
        if (!bitmap.isRecycled())
        {
            synchronized (weakBitmaps)
            {
                weakBitmaps.put(request, new WeakReference<Bitmap>(bitmap));
            }
        }
    }

    public Bitmap getBitmap ( final DecodeRequest request )
    {
        Bitmap value = null;
        synchronized (this)
        {

            value = (Bitmap) map.get(request);
            if (value != null)
            {
                hitCount++;
            }
            else
            {
                missCount++;
            }
        }
        if (value != null)
        {
            // A recycled bitmap in the strong map is removed and its size subtracted, then the
            // lookup falls through to the weak map.
            if (value.isRecycled())
            {
                Object x;
                synchronized (this)
                {
                    x = map.remove(request);
                    if (x != null)
                    {
                        size -= sizeOf(request, x);
                    }
                }
                if (x != null)
                {
                    entryRemoved(false, request, x, null);
                }
            }
            else
            {
                return value;
            }
        }
        synchronized (weakBitmaps)
        {
            WeakReference<Bitmap> reference = this.weakBitmaps.get(request);
            if (reference == null)
            {
                // About a 20% chance per weak miss to sweep out entries whose bitmap was collected
                // or recycled.
                if (Math.random() <= 0.2)
                {
                    Iterator<Map.Entry<DecodeRequest, WeakReference<Bitmap>>> iterator = this.weakBitmaps.entrySet().iterator();
                    while (iterator.hasNext())
                    {
                        Map.Entry<DecodeRequest, WeakReference<Bitmap>> next = iterator.next();
                        Bitmap bitmap = next.getValue().get();
                        if (bitmap == null || bitmap.isRecycled())
                        {
                            iterator.remove();
                        }
                    }
                }
                return null;
            }
            value = reference.get();
            if (value != null && !value.isRecycled())
            {
                return value;
            }
            // Stale reference, removed so later lookups miss at once.
            this.weakBitmaps.remove(request);
            return null;
        }
    }

    /**
     * Returns the CachedSize only while at least one of its bitmaps is alive; an entry with none
     * left is removed and null returned.
     */
    public CacheValue getEntry (final Object source )
    {
        CachedSize value = this.entries.get(source);
        if (value == null)
        {
            if (Math.random() <= 0.2)
            {
                Iterator<Map.Entry<Object, CachedSize>> iterator = entries.entrySet().iterator();
                while (iterator.hasNext())
                {
                    if (iterator.next().getValue().bitmaps.isEmpty())
                    {
                        iterator.remove();
                    }
                }
            }
            return null;
        }
        if (value.bitmaps.isEmpty())
        {
            entries.remove(source);
            return null;
        }
        return value;
    }

    public Bitmap putBitmap (final DecodeRequest key, final Bitmap value )
    {
        Bitmap previous = null;
        synchronized (this)
        {
            putCount++;
            // Adds the new size before subtracting the replaced one, e.g. 4 MB replacing 1 MB
            // raises size by 3 MB.
            size += sizeOf(key, value);
            previous = (Bitmap) map.put(key, value);
            if (previous != null)
            {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null)
        {
            entryRemoved(false, key, previous, value);
        }
        // Trimming runs outside the synchronized block, after the new bitmap has been counted.
        trimToSize(maxSize);
        Object source = key.source;

        if (source != null)
        {
            CachedSize holder = entries.get(source);
            if (holder == null)
            {
                holder = new CachedSize();
                entries.put(source, holder);
            }
            holder.width = key.getWidth();
            holder.height = key.getHeight();
            // Stored as a weak key, so the source's entry empties once its bitmaps are collected.
            holder.bitmaps.put(value, null);
        }
        return previous;

    }
}
