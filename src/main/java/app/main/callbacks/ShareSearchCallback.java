/*
 * Adds the users from a successful user-search response to the share sheet; the presenter's host
 * must be a ShareSheetFragment, since it is cast to one.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.common.dialog.ShareSheetFragment;

import app.api.ApiCallback;

public class ShareSearchCallback extends ApiCallback {

    public final ShareSheetPresenter presenter;

    public ShareSearchCallback(ShareSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ((ShareSheetFragment) presenter.host).addUsers(((UsersResponse) response).getUsers());
    }

}
