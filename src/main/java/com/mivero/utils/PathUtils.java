/*
 * Turns a content uri into a file uri through a path lookup, and returns the input unchanged
 * whenever it cannot or need not convert.
 */
package com.mivero.utils;

import android.content.Context;
import android.net.Uri;

import com.mivero.controller.utils.PhotoUtils;


// Resolves a picked content uri to a file uri (through PhotoUtils), its path left unescaped as in
// AndroidUtils.getRealPath; used as PathUtils.Companion.
public class PathUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Uri getRealPath(Context context, Uri uri) {
            // A null uri or one that is already file: goes back unchanged, so calling this twice
            // on the same uri is harmless.
            if (uri == null || "file".equals(uri.getScheme())) return uri;
            String path = PhotoUtils.getRealPathFromURI_API19(context, uri);
            return path == null ? uri : Uri.parse("file://" + path);
        }
    }
}
