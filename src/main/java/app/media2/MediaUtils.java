/*
 * Static helpers for picked media: reading pixel dimensions from an image file or a video's frame,
 * guessing a MIME type by trying to decode a stream as a bitmap, and adding one picked item to the
 * check-in form. getMimeType feeds both addImage and the item list handed to MediaListCallback.
 */
package app.media2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.mivero.domainv2.entities.common.MediaSize;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class MediaUtils {
    public static final int NONE = 0;

    static {
        new ArrayList<>();
    }

    /**
     * The caller decides image versus video; the URI is never inspected to pick the branch.
     */
    public static MediaSize getMediaSize(Context context, boolean image, Uri uri) {
        if (image)
            return getImageSize(uri);
        else return getVideoSize(context, uri);
    }

    private static MediaSize getVideoSize(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        // Width and height come from one decoded frame near time 1 (microseconds), not from stream
        // metadata.
        Bitmap bitmap = retriever.getFrameAtTime(1);
        // This metadata string is parsed as an int below, and Integer.parseInt throws if it is
        // null or not numeric.
        String duration = retriever.extractMetadata(9);

        return new MediaSize(bitmap.getWidth(), bitmap.getHeight(), Integer.parseInt(duration));
    }

    private static MediaSize getImageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated; if decoding fails, outWidth
        // and outHeight stay -1.
        options.inJustDecodeBounds = true;
        // The URI's path component is used directly as a filesystem path.
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);

        int w = options.outWidth;
        int h = options.outHeight;

        return new MediaSize(w, h, 0);
    }

    public static String getMimeType(Context context, String uriString) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The stream is decoded with default options; if it is not a decodable bitmap, the
            // out-dimensions are -1 and the item is classed as video.
            BitmapFactory.decodeStream(context.getContentResolver().openInputStream(Uri.parse(uriString)), null, options);

            if (options.outWidth != -1 && options.outHeight != -1) {
                return "image/jpg";
            } else {
                return "video/mp4";
            }
        } catch (FileNotFoundException e) {
        }
        // Reached only when the content resolver cannot open the URI.
        return "";
    }

    /**
     * Adds one picked picture (its URI as text) to the check-in form, as the media picker does.
     */
    public static void addImage(com.mivero.ui.add_checkin.AddCheckinActivity activity, String path) {
        gallery.ImageItem item = new gallery.ImageItem();
        // The item stores only the path component, while getMimeType gets the full URI string
        // because it opens the URI through the content resolver.
        item.path = android.net.Uri.parse(path).getPath();
        item.mimeType = getMimeType(activity, path);
        ArrayList<gallery.ImageItem> items = new ArrayList<>();
        items.add(item);
        new app.checkin.MediaListCallback(activity.presenter).onMediaList(items);
    }
}
