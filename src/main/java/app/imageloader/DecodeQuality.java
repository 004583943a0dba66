/*
 * Preset for BitmapFactory decodes: applyTo writes the preset's pixel config into the options, and
 * shouldConvertToOpaqueOnScale reports its opaque-on-scale flag, which HIGH leaves false.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decode quality presets: the pixel format and dithering a decode uses, and whether a scaled
 * result is converted to an opaque (RGB_565) bitmap.
 */
public enum DecodeQuality {
    HIGH(Bitmap.Config.ARGB_8888, false);

    private final Bitmap.Config config;
    private final boolean opaqueOnScale;

    DecodeQuality(Bitmap.Config config, boolean opaqueOnScale) {
        this.config = config;
        this.opaqueOnScale = opaqueOnScale;
    }

    @SuppressWarnings("deprecation")
    public void applyTo(BitmapFactory.Options options) {
        // Only inPreferredConfig varies with the constant; the two flags below are fixed for every
        // preset and are deprecated, which the suppression covers.
        options.inPreferredConfig = config;
        options.inDither = false;
        options.inPreferQualityOverSpeed = true;
    }

    public boolean shouldConvertToOpaqueOnScale() {
        return opaqueOnScale;
    }
}
