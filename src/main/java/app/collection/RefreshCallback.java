/*
 * When the refresh call succeeds, tells the collection activity its request has finished; the
 * response content itself is not examined.
 */
package app.collection;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.collection.CollectionActivity;

public class RefreshCallback extends ApiCallback {

    public final CollectionPresenter presenter;

    /**
     * The ApiCallback base gets no view here.
     */
    public RefreshCallback(CollectionPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        ((CollectionActivity) presenter.view).onRequestFinish();
    }
}
