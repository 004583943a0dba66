/*
 * Decodes, resizes, rotates and re-encodes images with Android's Bitmap APIs. compressImage drives
 * the pipeline in order: decodeSampled reads a downsampled bitmap, rotateBitmap applies the EXIF
 * orientation, and fitBitmap scales the result into the requested box before it is written as a
 * JPEG under external storage. decodeSampled and fitBitmap use the same ScaleMode choice. No state
 * is kept between calls.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {

    /**
     * CROP fills the whole target size and cuts away the overflow around the centre. FIT keeps the
     * whole image and makes the output only as large as its aspect ratio allows.
     */
    public enum ScaleMode {
        CROP,
        FIT
    }

    public static final Bitmap decodeSampled(String path, int reqWidth, int reqHeight, ScaleMode scaleMode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the bounds into outWidth and outHeight and allocates no
        // pixels, so the flag must be cleared before the second, real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        boolean widerThanTarget = (float) width / height > (float) reqWidth / reqHeight;
        // FIT samples along the dimension that limits the fit, CROP along the other one
        boolean sampleByHeight = scaleMode == ScaleMode.FIT ? !widerThanTarget : widerThanTarget;
        // Integer division picks the sample factor, so the result stays at or above the target
        // along the chosen side. Example: a 4000x3000 image with a 1000x1000 target is wider than
        // the target, so FIT samples by width (4000/1000 = 4, about 1000x750) while CROP samples
        // by height (3000/1000 = 3).
        options.inSampleSize = sampleByHeight ? height / reqHeight : width / reqWidth;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        // Throws when the file cannot be decoded rather than returning null.
        Intrinsics.checkNotNullExpressionValue(decoded, "decodeFile(path, options)");
        return decoded;
    }

    /**
     * Draws bitmap into a new ARGB_8888 bitmap from a source rectangle (centred crop or whole
     * image) to a destination rectangle (full target or aspect-preserving box). The input bitmap
     * is left for the caller to recycle.
     */
    public static final Bitmap fitBitmap(Bitmap bitmap, int width, int height, ScaleMode scaleMode) {
        float ratioTheir = (float) bitmap.getWidth() / ((float) bitmap.getHeight());
        float ratioOur = ((float) width) / ((float) height);
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        Rect src;
        if (scaleMode == ScaleMode.CROP) {
            // Example: a 2000x1000 bitmap cropped to 500x500 has ratio 2 > 1, so cropWidth = 1000
            // and left = 500, giving source (500, 0, 1500, 1000).
            if (ratioTheir > ratioOur) {
                int cropWidth = (int) (((float) bitmapHeight) * ratioOur);
                int left = (bitmapWidth - cropWidth) / 2;
                src = new Rect(left, 0, cropWidth + left, bitmapHeight);
            } else {
                int cropHeight = (int) (((float) bitmapWidth) / ratioOur);
                int top = (bitmapHeight - cropHeight) / 2;
                src = new Rect(0, top, bitmapWidth, cropHeight + top);
            }
        } else {
            src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float bitmapRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        Rect dst;
        if (scaleMode == ScaleMode.FIT) {
            // Example: a 2000x1000 bitmap fitted into 500x500 has ratio 2 > 1, so the output is
            // 500x250.
            if (bitmapRatio > ((float) width) / ((float) height)) {
                dst = new Rect(0, 0, width, (int) (((float) width) / bitmapRatio));
            } else {
                dst = new Rect(0, 0, (int) (((float) height) * bitmapRatio), height);
            }
        } else {
            dst = new Rect(0, 0, width, height);
        }
        Bitmap output = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(dstRect.wid\u2026        Config.ARGB_8888)");
        // FILTER_BITMAP_FLAG gives bilinear filtering while scaling.
        new Canvas(output).drawBitmap(bitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        return output;
    }

    public static final String compressImage(String path, int reqWidth, int reqHeight) {
        Intrinsics.checkNotNullParameter(path, "path");
        String filePath = null;
        try {
            Bitmap bmp = decodeSampled(path, reqWidth, reqHeight, ScaleMode.FIT);
            // EXIF orientations 3, 6 and 8 need 180, 90 and 270 degree turns. Any other value,
            // including the default 0 when the tag is absent, leaves the bitmap as decoded.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            if (orientation == 3) {
                bmp = rotateBitmap(bmp, 180.0f);
            } else if (orientation == 6) {
                bmp = rotateBitmap(bmp, 90.0f);
            } else if (orientation == 8) {
                bmp = rotateBitmap(bmp, 270.0f);
            }
            // When the rotated image already fits, the original file path is returned as is.
            if (bmp.getWidth() <= reqWidth && bmp.getHeight() <= reqHeight) {
                bmp.recycle();
                return path;
            }
            bmp = fitBitmap(bmp, reqWidth, reqHeight, ScaleMode.FIT);
            String saveFolderName = Environment.getExternalStorageDirectory().toString();
            Intrinsics.checkNotNullExpressionValue(saveFolderName, "getExternalStorageDirectory().toString()");
            File saveFolder = new File(saveFolderName + "/TMMFOLDER");
            if (!saveFolder.exists()) {
                saveFolder.mkdir();
            }

            Long time = Calendar.getInstance().getTimeInMillis();
            File decodeFile = new File(saveFolder.getAbsolutePath(), time.toString() + ".jpeg");
            FileOutputStream out = new FileOutputStream(decodeFile);
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (written) {
                filePath = decodeFile.getAbsolutePath();
            }
            bmp.recycle();
        } catch (Throwable ignored) {
        }
        // Any thrown failure, or a compress call that reports false, falls back to the original
        // path.
        return filePath != null ? filePath : path;
    }

    public static final Bitmap rotateBitmap(Bitmap source, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap createBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(source, 0, …ix,\n                true)");
        return createBitmap;
    }
}
