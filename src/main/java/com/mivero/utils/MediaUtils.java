/*
 * Helpers for local media: byte-for-byte file copying, reading a photo's or video's dimensions
 * (plus a video's duration), and guessing whether a content path holds an image or a video.
 * getType builds on getMimeType, which decides by trying to decode the stream as a bitmap rather
 * than by reading any stored type.
 */
package com.mivero.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaUtils {

    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);
        byte[] buf = new byte[1024];
        int len;
        // Copies in 1 KB chunks until read returns -1 at end of file.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    public static MediaSize getMediaSize(Context context, boolean isPhoto, Uri uri) {
        if (isPhoto) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so outWidth and outHeight are filled without allocating
            // pixels; photos get a duration of 0.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
            return new MediaSize(options.outWidth, options.outHeight, 0);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            // Dimensions come from the frame at 1 microsecond, and the duration metadata string is
            // in milliseconds.
            Bitmap bitmap = retriever.getFrameAtTime(1);
            String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new MediaSize(bitmap.getWidth(), bitmap.getHeight(), Integer.parseInt(durationString));
        }
    }

    public static String getMimeType(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(path));
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (FileNotFoundException e) {
            return "";
        }

        // Decoding fills the bounds only for a readable bitmap and otherwise leaves them at -1, so
        // any non-image stream is reported as video; an unopenable path gives an empty string.
        if (options.outWidth != -1 && options.outHeight != -1) {
            return "image/jpg";
        } else {
            return "video/mp4";
        }
    }

    public static MinimalMediaEntity.MediaType getType(Context context, String path) {
        String mime = getMimeType(context, path);
        if (mime.startsWith("image")) {
            return MinimalMediaEntity.MediaType.PHOTO ;
        } else if (mime.startsWith("video")){
            return MinimalMediaEntity.MediaType.VIDEO ;
        }
        // Reached only for the empty string from an unopenable path, since getMimeType otherwise
        // returns an image or video type.
        return MinimalMediaEntity.MediaType.VOICE ;
    }
}
