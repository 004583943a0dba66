/*
 * Runs on a journey-stories response to warm up media for the first stories. For each story it
 * examines, the first media item is loaded through Glide with preload options when it is a photo,
 * and is otherwise passed to showMediaName. The presenter's view is cast to BusinessActivity to
 * get the Glide request manager.
 */
package app.business.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;

import app.api.ApiCallback;
import com.mivero.ui.business.BusinessActivity;
import app.collection.CollectionUtils;
import formatting.DurationFormatter;
import app.media2.ImageUtils;
import app.social.action.Utils;

import java.util.ArrayList;
import java.util.Objects;

public class JourneyStoriesCallback extends ApiCallback<JourneyStoryListResponse> {
    public final BusinessPresenter presenter;

    public JourneyStoriesCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneyStoryListResponse result) {
        BusinessPresenter businessPresenter = this.presenter;
        ArrayList<JourneyStoryEntity> journeyStoryList = result.getJourneyStoryList();
        Objects.requireNonNull(businessPresenter);
        int count = 0;
        // Preload the first media of up to three stories
        for (JourneyStoryEntity story : journeyStoryList) {
            // count is raised before the check, so the break after the third story limits the loop
            // to three. A list of five handles stories 0, 1 and 2, and an empty list does nothing.
            count++;
            // Each story examined must yield a media item at index 0, since isPhoto is called on
            // it directly.
            if (((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0)).isPhoto()) {
                RequestManager requestManager = Glide.with((BusinessActivity) businessPresenter.view);
                DurationFormatter.load((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0), requestManager)
                        .apply(ImageUtils.preloadOptions());
            } else {
                Utils.showMediaName((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0));
            }
            if (count > 2) {
                break;
            }
        }
    }
}
