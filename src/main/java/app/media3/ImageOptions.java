/*
 * Immutable bundle of image-saving settings, with two ready-made instances held in nested constant
 * classes; every field is final and set once by the only constructor.
 */
package app.media3;

import android.util.Pair;

/**
 * How ImageDecoder saves an image: the longest side (maxSize), an optional square or centred crop
 * (portrait to minAspect, landscape to maxAspect, as width:height) and the JPEG quality.
 */
public class ImageOptions {

    public final boolean square;
    public final int maxSize;
    public final boolean crop;
    /**
     * Each pair is width then height: (5, 4) means 5:4, a ratio of 1.25, and (16, 9) is about
     * 1.78.
     */
    public final Pair<Double, Double> minAspect;
    public final Pair<Double, Double> maxAspect;
    public final int quality;

    public ImageOptions(boolean square, int maxSize, boolean crop, Pair<Double, Double> minAspect,
                        Pair<Double, Double> maxAspect, int quality) {
        this.square = square;
        this.maxSize = maxSize;
        this.crop = crop;
        this.minAspect = minAspect;
        this.maxAspect = maxAspect;
        this.quality = quality;
    }

    /**
     * A static holder only; its private constructor blocks instances.
     */
    public static final class Defaults {
        /** The full picture, at most 2048 pixels on its longest side. */
        public static final ImageOptions DEFAULT = new ImageOptions(false, 2048, false,
                new Pair<>(5d, 4d), new Pair<>(16d, 9d), 90);

        private Defaults() {
        }
    }

    /**
     * UPLOAD differs from DEFAULT in crop, maxSize and quality; the two aspect pairs are the same.
     */
    public static final class Preset {
        /** A picture to upload: cropped to 5:4 (portrait) or 16:9 (landscape), at most 1280 pixels. */
        public static final ImageOptions UPLOAD = new ImageOptions(false, 1280, true,
                new Pair<>(5d, 4d), new Pair<>(16d, 9d), 85);

        private Preset() {
        }
    }
}
