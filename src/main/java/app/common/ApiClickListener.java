/*
 * Single-method callback that is handed one item of type T returned by a lookup.
 */
package app.common;

/**
 * Receives one item that an API lookup found.
 */
public interface ApiClickListener<T> {
    void onClick(T item);
}
