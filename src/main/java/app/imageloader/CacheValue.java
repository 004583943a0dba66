package app.imageloader;

/**
 * What the image loader's memory cache keeps per source (see MemoryCache.getEntry).
 */
public interface CacheValue {
}
