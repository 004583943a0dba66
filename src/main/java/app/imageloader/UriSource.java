/*
 * Opens the uri as a java.net.URL stream on the calling thread; any IOException, a malformed uri
 * included, comes back as null, so callers must check for null.
 */
package app.imageloader;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens a network (http, https, ftp) image uri; null when it can't be reached.
 */
public class UriSource implements StreamProvider {
    public final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public InputStream openStream() {
        try {
            return new URL(uri.toString()).openStream();
        } catch (IOException e) {
            return null;
        }
    }
}
