/*
 * Supplies a value of type T on demand through getValue.
 */
package funcs;

public interface Lazy<T> {
    T getValue();
}
