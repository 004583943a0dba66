/*
 * Loads data for a content Uri through a ContentResolver for a Glide-style fetch. loadData asks
 * the subclass's open for a resource, keeps it in data and hands it to the callback; cleanup later
 * closes it through the subclass's close. The data source is reported as LOCAL and cancel does
 * nothing.
 */
package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // Close errors are ignored, and data is not cleared afterwards.
                close(t);
            } catch (IOException unused) {
            }
        }
    }

    public abstract void close(T t) throws IOException;

    @Override
    public source.DataSource getDataSource() {
        return source.DataSource.LOCAL;
    }

    @Override
    public final void loadData(com.bumptech.glide.Priority priority, DataFetcher.DataCallback<? super T> dataCallback) {
        T open;
        try {
            open = open(this.uri, this.contentResolver);
            this.data = open;
        } catch (FileNotFoundException e) {
            // 3 equals Log.DEBUG, so the failure is logged only when debug logging is enabled for
            // this tag; the callback is told either way and onDataReady is skipped.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.onLoadFailed(e);
            return;
        }
        dataCallback.onDataReady(open);
    }

    public abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
