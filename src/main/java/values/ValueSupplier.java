/*
 * Single-method interface returning an untyped Object when asked.
 */
package values;

/** Supplies a value on demand. */
public interface ValueSupplier {
    Object get();
}
