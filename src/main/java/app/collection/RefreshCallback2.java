/*
 * On success, tells the collection screen that its request has finished; the IdResponse is cast
 * but its contents are not read.
 */
package app.collection;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.collection.CollectionActivity;

public class RefreshCallback2 extends ApiCallback {

    public final CollectionPresenter presenter;

    public RefreshCallback2(CollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        IdResponse response = (IdResponse) object;
        ((CollectionActivity) presenter.view).onRequestFinish();
    }
}
