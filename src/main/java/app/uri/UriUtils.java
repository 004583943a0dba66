package app.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Turns a content URI of the media store into a file URI of the same picture. */
public final class UriUtils {

    private UriUtils() {
    }

    /** A file URI is returned as it is; a content URI is looked up for its file path. */
    public static Uri toFileUri(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) {
                    return Uri.fromFile(new File(path));
                }
            }
        }
        return uri;
    }
}
