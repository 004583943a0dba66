/*
 * Pairs a DiskLruCache edit, opened by DiskCache, with the stream that writes its payload. Callers
 * write to output and then call close, which decides between commit and abort.
 */
package app.bitmapcache;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An open disk cache entry: the payload is written to output; close commits it (uri and payload,
 * which are one DiskLruCache entry), abort on the editors throws it away.
 */
public class DiskCacheEditor {
    public final DiskCache cache;
    public final DiskLruCache.Editor dataEditor;
    public final DiskLruCache.Editor metaEditor;
    public final OutputStream output;

    public DiskCacheEditor(DiskCache cache, DiskLruCache.Editor editor, OutputStream output) {
        this.cache = cache;
        // The stored uri (value 0) and the payload (value 1) belong to the same entry.
        this.dataEditor = editor;
        this.metaEditor = editor;
        this.output = output;
    }

    public void close() throws IOException {
        try {
            // The stream is closed before committing, so all buffered bytes are in the .tmp file
            // when its length is read.
            output.close();
        } catch (IOException e) {
            // A failed close means the payload may be incomplete, so the edit is aborted and the
            // error is passed on.
            dataEditor.abort();
            throw e;
        }
        // commit renames the files into place and journals CLEAN; DiskCache's flush runs
        // afterwards.
        dataEditor.commit();
        cache.flush();
    }
}
