/*
 * An EvictionListener with a shared static instance field that starts out null.
 */
package app.cache;

public class DefaultEvictionListener implements EvictionListener {
    public static DefaultEvictionListener instance = null;
}
