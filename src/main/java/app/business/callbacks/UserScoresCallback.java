/*
 * Shows or hides the hero row in the business feed from a user-scores response. When results
 * exist, only the first entry is used. Its username goes into the hero text through a string
 * resource, and its picture is loaded into the hero image with avatar options. A click on that
 * image is dispatched to the feed adapter with the entry and the value 3, and then the sub-details
 * visibility is refreshed. A null or empty result list hides the row, and a missing view stops
 * everything.
 */
package app.business.callbacks;

import android.view.View;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.UserScoresEntity;
import com.mivero.domainv2.entities.response.UserScoresResponse;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;

import app.api.ApiCallback;
import app.listeners2.DispatchClickListener;
import app.media2.ImageUtils;

public class UserScoresCallback extends ApiCallback<UserScoresResponse> {

    public final BusinessPresenter presenter;

    public UserScoresCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserScoresResponse result) {
        if (presenter.view == null) return;

        if(result.getResults() != null && !result.getResults().isEmpty()) {
            ActivityHost view = presenter.view;
            UserScoresEntity entity = result.getResults().get(0);
            BusinessActivity activity = (BusinessActivity) view;
            BusinessFeedAdapter feedAdapter = activity.feedAdapter;
            feedAdapter.otherHolder.llHero.setVisibility(View.VISIBLE);
            feedAdapter.otherHolder.tvHero.setText(activity.getString(R.string.person_is_here_hero, entity.getUser().getUsername()));
            Glide.with(activity).load(entity.getUser().getPicture()).apply(ImageUtils.avatarOptions())
                    .into(feedAdapter.otherHolder.ivHero);
            feedAdapter.otherHolder.ivHero.setOnClickListener(new DispatchClickListener(feedAdapter, entity, 3));
            feedAdapter.updateSubDetailsVisibility();
        }else{
            ((BusinessActivity) presenter.view).feedAdapter.otherHolder.llHero.setVisibility(View.GONE);
        }
    }
}
