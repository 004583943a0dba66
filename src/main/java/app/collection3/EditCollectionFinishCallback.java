/*
 * On success, shows a done toast on the edit screen reached through host.view, hides its progress
 * layout and closes it.
 */
package app.collection3;

import android.view.View;

import app.api.ApiCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCollectionFinishCallback extends ApiCallback {
    public final CollectionItemLoader host;

    public EditCollectionFinishCallback(CollectionItemLoader host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        // host.view must be an AdminEditCollectionActivity, or the cast throws ClassCastException.
        AdminEditCollectionActivity view = (AdminEditCollectionActivity) host.view;
        Toasts.showMessage(
                view,
                view.getString(R.string.success_do));
        view.llProgress.setVisibility(View.GONE);
        view.finish();
    }
}
