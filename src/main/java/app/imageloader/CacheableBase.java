/*
 * Abstract CacheValue base with a public cacheable flag, defaulting to true.
 */
package app.imageloader;

public abstract class CacheableBase implements CacheValue {
    public boolean cacheable = true;
}
