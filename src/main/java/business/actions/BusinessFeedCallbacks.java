/*
 * Gathers the business feed's callbacks in one object bound to the activity: the add button,
 * feature votes, entity taps and pull-to-refresh. Each method forwards to the activity, its app
 * component or its presenter's business repository.
 */
package business.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.FeatureScoreCallback;
import app.callbacks.EntityQueryCallback;

public final class BusinessFeedCallbacks implements CheckinFeatureAdapter.OnVoteListener, EntityQueryCallback, BusinessFeedAdapter.OnAddClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final BusinessActivity activity;

    public BusinessFeedCallbacks(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onAddClick2() {
        BusinessActivity businessActivity = this.activity;
        businessActivity.appComponent.openMain(businessActivity);
        // Finishing after opening the main screen takes the business screen off the back stack.
        businessActivity.finish();
    }

    @Override
    public void onVote(String entityId, String featureId, int weight) {
        BusinessActivity businessActivity = this.activity;
        BusinessPresenter businessPresenter = businessActivity.presenter;
        // Votes from the feed go through scoreForFeature, and a FeatureScoreCallback on the same
        // presenter handles the reply.
        businessPresenter.businessRepository.scoreForFeature(entityId, featureId, weight, new FeatureScoreCallback(businessPresenter));
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int pos) {
        // The entity type is ignored; only the id and the list position are passed on, with false
        // as the third argument.
        this.activity.appComponent.openEntity(this.activity, entityId, false, pos);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.activity.refreshCheckins();
    }
}
