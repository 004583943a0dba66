/*
 * Single-method contract that exposes one long number.
 */
package data;

/** A numeric setting. */
public interface NumericValues {
    long value();
}
