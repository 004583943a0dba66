/*
 * Static helper that asks the content resolver to keep a persistable read grant on the given URI.
 * A null URI is ignored, and a refused grant only prints its stack trace.
 */
package storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Keeps read access to a document the user picked, so it can still be read later (for example when
 * a form is sent after the picker has closed).
 */
public final class UriHelper {

    private UriHelper() {
    }

    public static void grantAccess(Context context, Uri uri) {
        if (uri == null) return;
        try {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            // Providers that do not offer persistable grants still allow reading for now.
            e.printStackTrace();
        }
    }
}
