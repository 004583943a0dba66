/*
 * Requests the next page of likes for one check-in as the business screen's list scrolls toward
 * its end. The request goes through the activity's presenter and its social repository, and a
 * LikesCallback built from the presenter, its prefs and the check-in id handles the reply.
 */
package business.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.BusinessActivity;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.LikesCallback;
import app.scroll.EndlessScrollListener;

public class BusinessCheckinLikesScrollListener extends EndlessScrollListener {
    public final BusinessActivity activity;
    public final CheckinEntity entity;

    public BusinessCheckinLikesScrollListener(BusinessActivity businessActivity, LinearLayoutManager linearLayoutManager, CheckinEntity checkinEntity) {
        super(linearLayoutManager);
        this.activity = businessActivity;
        this.entity = checkinEntity;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With fewer than 20 items loaded, no request is made. At 40 items the call becomes
        // getLikes(40, 20, id, ...), passing the current count and the same 20 used as the
        // threshold.
        if (totalItemsCount < 20) {
            return;
        }
        BusinessPresenter businessPresenter = this.activity.presenter;
        String id = this.entity.getId();
        businessPresenter.socialRepository.getLikes(totalItemsCount, 20, id, new LikesCallback(businessPresenter, businessPresenter.prefs, id));
    }
}
