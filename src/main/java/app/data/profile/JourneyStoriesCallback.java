/*
 * Preloads media for the leading stories of a journey. The first media item of each story is
 * checked: photos are loaded through Glide with the presenter's activity into a preload target,
 * and other media are passed to Utils.showMediaName.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import app.social.action.Utils;
import formatting.DurationFormatter;
import com.bumptech.glide.Glide;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;

public class JourneyStoriesCallback extends ApiCallback {
    public final ProfileController presenter;

    public JourneyStoriesCallback(ProfileController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object body) {
        JourneyStoryListResponse journeyStoryListResponse = (JourneyStoryListResponse) body;
        int count = 0;
        for (JourneyStoryEntity journeyStory : journeyStoryListResponse.getJourneyStoryList()) {
            count++;
            // getMediaAt with index 0 picks each story's first media item, which is cast to
            // MinimalMediaEntity, so every story needs at least one such item.
            if(((MinimalMediaEntity) CollectionUtils.getMediaAt(journeyStory,0)).isPhoto()) {
                DurationFormatter.load((MinimalMediaEntity) CollectionUtils.getMediaAt(journeyStory,0), Glide.with(presenter.activity)).apply(ImageUtils.preloadTarget());
            }else{
                Utils.showMediaName((MinimalMediaEntity) CollectionUtils.getMediaAt(journeyStory,0));
            }
            // count is raised before this check, so the loop stops right after the third story;
            // with five stories, stories 1 to 3 are handled.
            if(count>2)
                return;
        }
    }
}
