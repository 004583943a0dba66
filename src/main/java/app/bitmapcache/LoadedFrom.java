/*
 * Three source tags: memory cache, disk cache, or not cached.
 */
package app.bitmapcache;

public enum LoadedFrom {
    MEMORY,
    DISK,
    NOT_CACHED;
}
