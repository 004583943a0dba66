package files;

import android.content.Context;
import android.net.Uri;

import com.mivero.utils.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the upload and broadcast screens.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Copies src over dst, creating dst's folder when missing. */
    public static void copyFile(File src, File dst) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** A picked content uri as a file uri; file uris are returned as they are. */
    public static Uri getPath(Context context, Uri uri) {
        return PathUtils.Companion.getRealPath(context, uri);
    }
}
