/*
 * After a tour request succeeds, shows a done toast and reloads the edit screen's tours through
 * its presenter.
 */
package app.collection3;

import app.api.ApiCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCollectionTourCallback extends ApiCallback {
    public final CollectionItemLoader host;

    public EditCollectionTourCallback(CollectionItemLoader host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        AdminEditCollectionActivity view = (AdminEditCollectionActivity) host.view;
        Toasts.showMessage(
                view,
                view.getString(R.string.success_do));
        // Offset 0 restarts the tour list at its first page, and view.collection must already be
        // set or getId throws.
        view.presenter.loadItems(CollectionItemType.TOUR, view.collection.getId(), 0);
    }
}
