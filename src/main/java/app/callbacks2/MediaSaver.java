/*
 * Runnable bound to one collection loader, file url and extension; each run starts a download with
 * them.
 */
package app.callbacks2;

import app.collection3.CollectionItemLoader;
import app.media2.DownloadTask;

/**
 * Saves one medium of a collection post to the device: the file at url is downloaded under the
 * given extension by DownloadTask, once storage may be written.
 */
public final class MediaSaver implements Runnable {

    public final CollectionItemLoader loader;
    public final String url;
    public final String extension;
    public final int kind;

    public MediaSaver(CollectionItemLoader loader, String url, String extension, int kind) {
        this.loader = loader;
        this.url = url;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new DownloadTask is made on every run, tied to the loader's activity, and given url
        // then extension.
        new DownloadTask(loader.activity).execute(url, extension);
    }
}
