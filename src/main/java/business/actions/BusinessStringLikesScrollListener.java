/*
 * Loads further pages of likes keyed by a plain string id as the business screen's list is
 * scrolled. It works the same way as the check-in scroll listener but takes no check-in entity.
 */
package business.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.business.BusinessActivity;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.LikesCallback;
import app.scroll.EndlessScrollListener;

public class BusinessStringLikesScrollListener extends EndlessScrollListener {
    public final BusinessActivity activity;
    public final String userId;

    public BusinessStringLikesScrollListener(BusinessActivity businessActivity, LinearLayoutManager linearLayoutManager, String userId) {
        super(linearLayoutManager);
        this.activity = businessActivity;
        this.userId = userId;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Below 20 loaded items nothing is requested. At 60 items the call is getLikes(60, 20,
        // userId, ...), and the same id is given to the LikesCallback.
        if (totalItemsCount < 20) {
            return;
        }
        BusinessPresenter businessPresenter = this.activity.presenter;
        String userId = this.userId;
        businessPresenter.socialRepository.getLikes(totalItemsCount, 20, userId, new LikesCallback(businessPresenter, businessPresenter.prefs, userId));
    }
}
