/*
 * Last step of adding primes to a collection. On success, it reaches the edit activity through the
 * presenter of the AddPrimesToCollectionCallback that started it, and has the activity show
 * success and reload. The response body is not read.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCollectionRefreshCallback extends ApiCallback {
    public final AddPrimesToCollectionCallback task;
    public EditCollectionRefreshCallback(AddPrimesToCollectionCallback task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        CollectionEditView view = task.presenter.view;
        AdminEditCollectionActivity editCollectionActivity = ((AdminEditCollectionActivity) view);
        editCollectionActivity.showSuccessAndReload();
    }
}
