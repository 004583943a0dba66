/*
 * Handles the result of a journey cover upload. On success, the returned media name is set as the
 * cover and passed, with the screen's current title, to the repository's title update, whose
 * result goes to TitleSaveCallback.
 */
package dispatch;

import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;

import app.api.ApiCallback;
import app.journey2.JourneyTitlePresenter;
import app.journey2.TitleSaveCallback;

/**
 * The new journey cover is uploaded: its media name becomes the cover, then title and cover are
 * saved together. A failed upload stops the submit spinner so the user can try again.
 */
public final class CoverUploadCallback extends ApiCallback<UploadResponse> {
    public final JourneyTitlePresenter presenter;
    /**
     * Stored but not read by either callback method.
     */
    public final int kind;

    public CoverUploadCallback(JourneyTitlePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(UploadResponse response) {
        // presenter.view must be a JourneyEditTitleActivity, or the cast throws.
        JourneyEditTitleActivity activity = (JourneyEditTitleActivity) presenter.view;
        // The local journey takes the new cover before the save request goes out, so it shows the
        // cover even if the save then fails.
        activity.journey.setCover(response.getName());
        presenter.repository.UpdateTitleJourney(activity.journey.getId(), activity.title,
                response.getName(), new TitleSaveCallback(presenter));
    }

    /**
     * On failure only the submit button's loading state is reset; the journey is left unchanged.
     */
    @Override
    public void onFailure() {
        ((JourneyEditTitleActivity) presenter.view).ivSubmit.setLoading(false);
    }
}
