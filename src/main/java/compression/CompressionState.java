/*
 * Enumerates the two processing states an upload item can be in.
 */
package compression;

/** State of a media item being prepared for upload. */
public enum CompressionState {
    COMPRESSING,
    REMOVING
}
