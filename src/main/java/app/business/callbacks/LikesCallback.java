/*
 * Handles one page of likes requested by BusinessPresenter.loadLikes. It appends the users to the
 * friends adapter, then re-arms paging by installing a new scroll listener for the same business
 * id. The shared prefs go only to ApiCallback's constructor.
 */
package app.business.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import business.actions.BusinessStringLikesScrollListener;
import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.business.BusinessActivity;

public class LikesCallback extends ApiCallback {

    public final BusinessPresenter presenter;
    public final String businessId;

    public LikesCallback(BusinessPresenter presenter, SharedPrefsRepository sharedPrefs, String businessId) {
        super(sharedPrefs);
        this.businessId = businessId;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        LikesResponse likesResponse = (LikesResponse) o;
        BusinessActivity castedView = (BusinessActivity) presenter.view;
        castedView.friendsAdapter.addUsers(likesResponse.getLikes());
        // The listener of an earlier page is replaced on every successful page.
        castedView.rvParties.clearOnScrollListeners();
        // The listener is built with the list's layout manager, and the cast requires it to be a
        // LinearLayoutManager.
        castedView.rvParties.addOnScrollListener(new BusinessStringLikesScrollListener(castedView, (LinearLayoutManager) castedView.rvParties.getLayoutManager(), businessId));
    }
}
