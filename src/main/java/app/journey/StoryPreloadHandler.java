/*
 * Warms caches for a journey's stories once its story list arrives. For each of the first three
 * stories it checks the first media item. Photos are loaded through Glide, tied to the presenter's
 * activity and using the default image options. Any other media goes to Utils.showMediaName.
 */
package app.journey;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import app.social.action.Utils;
import formatting.DurationFormatter;

import java.util.ArrayList;

public class StoryPreloadHandler extends ApiCallback {
    public final JourneysPresenter presenter;

    public StoryPreloadHandler(JourneysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        JourneyStoryListResponse response = (JourneyStoryListResponse) o;
        JourneysPresenter presenter = this.presenter;
        ArrayList<JourneyStoryEntity> stories = response.getJourneyStoryList();
        int count = 0;
        // preload the media of the first three stories
        for (JourneyStoryEntity story : stories) {
            // count rises before the check below, so the loop breaks after the third story (count
            // 3 > 2). Lists shorter than three are handled in full.
            count++;
            // Each story is expected to have a media item at index 0, which is cast to
            // MinimalMediaEntity.
            if (((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0)).isPhoto()) {
                // Glide is tied to presenter.activity, so that field must be set before any story
                // list arrives.
                RequestManager requestManager = Glide.with(presenter.activity);
                DurationFormatter.load((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0), requestManager).apply(ImageUtils.defaultOptions());
            } else {
                Utils.showMediaName((MinimalMediaEntity) CollectionUtils.getMediaAt(story, 0));
            }

            if (count > 2) {
                break;
            }
        }
    }
}
