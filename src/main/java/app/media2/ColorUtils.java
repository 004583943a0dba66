package app.media2;

import android.graphics.Color;

public class ColorUtils {
    // Darkens the RGB channels by fadeBy/255 and makes the result fully opaque.
    public static int fadeColor(int color, int fadeBy) {
        // Scale factor: fadeBy 0 keeps the color, 255 gives black; e.g. fadeBy 51 gives 0.8.
        float f = 1.0f - ((float) fadeBy / 255.0f);
        // Adding 0.5 rounds each channel; input alpha is discarded.
        return 0xff000000 | (((int) ((((float) Color.red(color)) * f) + 0.5d)) << 16) | (((int) ((((float) Color.green(color)) * f) + 0.5d)) << 8) | ((int) ((((float) Color.blue(color)) * f) + 0.5d));
    }
}
