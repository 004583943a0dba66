/*
 * Handles a successful request that adds items to collections. It shows a success message on the
 * dialog that is the presenter's view, passes the chosen collections to that dialog's callback and
 * closes the dialog.
 */
package app.account2;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.dialog.CollectionsDialog;

import java.util.ArrayList;

import app.api.ApiCallback;
import util.Toasts;

public class CollectionAddCallback extends ApiCallback {

    public final CollectionsPresenter presenter;

    public final ArrayList collections;

    public CollectionAddCallback(CollectionsPresenter presenter, ArrayList collections) {
        super();
        this.presenter = presenter;
        this.collections = collections;
    }


    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        // The presenter's view must be a CollectionsDialog, or this cast throws.
        CollectionsDialog dialog = (CollectionsDialog) presenter.view;
        Toasts.showMessage(dialog.getActivity(), R.string.success_do);
        // The dialog callback is optional, so a dialog without one still shows the message and
        // closes.
        if (dialog.callback != null) dialog.callback.submitItems(collections);
        dialog.dismiss();
    }
}
