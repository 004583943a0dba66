/*
 * Collects media results into the submitter's mediaItems list, creating it on first use, and shows
 * the new batch on the edit check-in screen.
 */
package app.checkin2;

import android.util.Log;

import com.mivero.ui.checkin.EditCheckinActivity;

import app.listeners.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class EditCheckinDataListener implements ResultListener {
    public final CheckinSubmitter listOwner;

    public EditCheckinDataListener(CheckinSubmitter checkinPresenter) {
        this.listOwner = checkinPresenter;
    }

    @Override
    public void onFailure() {
        Log.d("", "");
    }

    @Override
    public void onResult(List mediaEntities) {
        if (listOwner.mediaItems == null)
            listOwner.mediaItems = new ArrayList<>();

        // Appended so earlier batches stay; showMedias gets only this batch, which must be an
        // ArrayList for the cast to succeed.
        listOwner.mediaItems.addAll(mediaEntities);
        ((EditCheckinActivity) listOwner.view).showMedias((ArrayList) mediaEntities);
    }
}
