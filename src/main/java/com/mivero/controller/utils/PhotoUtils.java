/*
 * Starts gallery picks and camera captures whose results arrive in onActivityResult, and turns the
 * returned URIs into file paths. A camera capture goes into a new file, and that file's URI is
 * returned so the caller can read the photo later. Gallery results go through
 * getRealPathFromURI_API19 or the simpler variants, all of which end in queryData.
 */
package com.mivero.controller.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

// Camera / gallery helpers of the legacy check-in screens: gallery answers under 51, camera under 50.
public class PhotoUtils {
    public static final int REQUEST_CAMERA = 50;
    public static final int SELECT_FILE = 51;

    public static void selectPhotoFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, SELECT_FILE);
    }

    /** Starts the camera writing into a new file; returns that file's uri. */
    public static Uri takePhotoByCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to internal storage when external storage is unavailable.
        if (dir == null) dir = activity.getFilesDir();
        // The timestamp gives each capture its own file name.
        File file = new File(dir, "checkin_" + System.currentTimeMillis() + ".jpg");
        Uri fileUri = Uri.fromFile(file);
        Uri outputUri;
        try {
            outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // Without a matching FileProvider entry, the camera gets the plain file URI instead.
            outputUri = fileUri;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        // The file URI is returned whichever URI the camera was given, so queryData can read its
        // path directly.
        return fileUri;
    }

    public static String getRealPathFromURI(Uri uri, Context context) {
        return queryData(context, uri, null, null);
    }

    public static String getRealPathFromURI_API11to18(Context context, Uri uri) {
        // Same lookup as getRealPathFromURI, with the arguments in the other order.
        return queryData(context, uri, null, null);
    }

    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // A media id such as "image:42" splits into the type and the row id 42.
            String[] split = documentId.split(":");
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // Download ids are numeric; any other id falls through to the generic query
                    // below.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return queryData(context, contentUri, null, null);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        // File URIs already carry the path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // data column; the catch then returns the URI's own path.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException ignored) {
        }
        return uri.getPath();
    }
}
