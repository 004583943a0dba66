/*
 * Background task for the picture library's preview screen. doInBackground reads the screen's
 * downloadPath through PreviewMembers and passes it to showLoadingImage. onSuccess then calls the
 * screen's onSuccessful through PreviewMembers with the returned string.
 */
package tasks;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;

import app.listeners4.PreviewMembers;

/**
 * Saves the remote picture the preview screen is showing: the download runs on the library's IO
 * thread and the screen reports the saved file when it is done.
 */
public final class SaveImageTask extends PictureThreadUtils.SimpleTask<String> {

    public final PictureExternalPreviewActivity activity;

    public SaveImageTask(PictureExternalPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground() {
        return activity.showLoadingImage((String) PreviewMembers.get(activity, PictureExternalPreviewActivity.class, "downloadPath"));
    }

    @Override
    public void onSuccess(String result) {
        try {
            PreviewMembers.call(activity, PictureExternalPreviewActivity.class, "onSuccessful", new Class<?>[]{String.class}, result);
        } catch (Exception e) {
            // Any failure of the call is rethrown unchecked, with the original exception kept as
            // the cause.
            throw new IllegalStateException(e);
        }
    }
}
