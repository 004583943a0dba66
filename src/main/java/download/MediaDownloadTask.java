/*
 * A permission-granted action that starts a DownloadTask for the stored url and extension from the
 * business presenter's activity.
 */
package download;

import android.app.Activity;

import app.business.callbacks.BusinessPresenter;
import app.media2.DownloadTask;

/**
 * Saves a check-in's media file (url, file extension) to the device once the storage permission
 * is granted; kind 2 is the business screen.
 */
public final class MediaDownloadTask implements Runnable {
    public final Object target;
    public final String url;
    public final String extension;
    /**
     * Stored but not read by run.
     */
    public final int kind;

    public MediaDownloadTask(Object target, String url, String extension, int kind) {
        this.target = target;
        this.url = url;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a BusinessPresenter whose view is an Activity, or a cast throws.
        Activity activity = (Activity) ((BusinessPresenter) target).view;
        // If the presenter no longer has a view, the download is skipped.
        if (activity != null) {
            new DownloadTask(activity).execute(url, extension);
        }
    }
}
