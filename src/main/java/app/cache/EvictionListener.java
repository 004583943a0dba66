package app.cache;

/** Told about entries leaving a cache; DefaultEvictionListener ignores them. */
public interface EvictionListener {
}
