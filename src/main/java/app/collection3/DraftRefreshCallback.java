/*
 * On success, tells the drafts fragment that its request has finished, without reading the
 * response. The presenter's view must be the drafts fragment, because it is cast without a check.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;

public class DraftRefreshCallback extends ApiCallback {
    public final DraftCollectionsPresenter presenter;

    public DraftRefreshCallback(DraftCollectionsPresenter copOfPresenter) {
        this.presenter = copOfPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        CollectionsDraftView view = presenter.view;
        AdminCollectionsDraftFragment draftFragment = ((AdminCollectionsDraftFragment) view);
        draftFragment.onRequestFinish();
    }
}
