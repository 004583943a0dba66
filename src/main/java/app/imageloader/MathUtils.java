/*
 * Turns a scaled float size into a whole pixel count of at least one.
 */
package app.imageloader;

/**
 * Rounding of scaled sizes for the image loader.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** Rounds a scaled pixel size to the nearest integer, at least 1 so a bitmap can be made. */
    public static int toInteger(float value) {
        // 0.4 rounds to 0 and is lifted to 1; 2.5 rounds to 3.
        return Math.max(1, Math.round(value));
    }
}
