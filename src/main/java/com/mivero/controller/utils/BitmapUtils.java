/*
 * Bitmap transforms for display and upload: a centred square crop, rounded-corner masking, a
 * delegated resize-and-save, and a scaled box blur. The bitmap methods return a new bitmap, or
 * null when given a null bitmap.
 */
package com.mivero.controller.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;


// Bitmap helpers of the legacy screens and uploads.
public class BitmapUtils {

    /** The centred square of the bitmap. */
    public static Bitmap centerCropBitmap(Bitmap source) {
        if (source == null) return null;
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // For a 400x300 bitmap, size is 300, x is 50 and y is 0.
        return Bitmap.createBitmap(source, x, y, size, size);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        if (bitmap == null) return null;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        // The output starts fully transparent so that only the rounded shape becomes opaque.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was drawn, so the
        // corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Decodes the image scaled down to about width x height and writes it as a JPEG next to the
     * cache; returns the path of that file (the original path when decoding fails).
     */
    public static String decodeFile(String path, int width, int height) {
        // Same job as the app's own compressImage: scaled to fit, rotated upright, saved as JPEG.
        return app.media2.BitmapUtils.compressImage(path, width, height);
    }

    /** Scales the bitmap by scale, box-blurs it with the given radius and returns the result. */
    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        if (source == null) return null;
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        // At scale 0.25 a 200x100 source becomes 50x25. The floor of 1 avoids a zero size, which
        // createScaledBitmap rejects.
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs, and it fixes the pixel
        // format the blur reads.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, false).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return bitmap;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        blurPass(pixels, tmp, width, height, radius, true);
        // A horizontal pass followed by a vertical pass gives a square box blur; tmp holds the
        // result in between.
        blurPass(tmp, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                // The window is clipped at the edges: with radius 2, position 0 averages positions
                // 0 to 2 (three pixels) instead of five.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // Alpha uses an unsigned shift so its top bit does not make the sum negative.
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                // Integer division truncates each channel's mean.
                int value = (int) ((a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count));
                if (horizontal) out[line * width + i] = value; else out[i * width + line] = value;
            }
        }
    }
}
