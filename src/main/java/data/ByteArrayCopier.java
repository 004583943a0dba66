/*
 * Single-method contract for taking a sub-range out of a byte array.
 */
package data;

/** Copies length bytes starting at offset out of an array. */
public interface ByteArrayCopier {
    byte[] copyFrom(byte[] bytes, int offset, int length);
}
