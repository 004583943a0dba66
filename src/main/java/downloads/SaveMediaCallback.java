/*
 * A permission-granted action that starts a DownloadTask with url and extension from the
 * TopPresenter's activity.
 */
package downloads;

import app.media2.DownloadTask;
import app.top.TopPresenter;

/**
 * Runs once write access to storage is granted: the medium at url is downloaded into the
 * Downloads folder under a time-stamped name ending in extension (".jpg" or ".mp4").
 */
public final class SaveMediaCallback implements Runnable {
    public final TopPresenter presenter;
    public final String url;
    public final String extension;
    /**
     * Stored but not read by run.
     */
    public final int kind;

    public SaveMediaCallback(TopPresenter presenter, String url, String extension, int kind) {
        this.presenter = presenter;
        this.url = url;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If the presenter has no activity, the download is skipped.
        if (presenter.activity != null) {
            new DownloadTask(presenter.activity).execute(url, extension);
        }
    }
}
