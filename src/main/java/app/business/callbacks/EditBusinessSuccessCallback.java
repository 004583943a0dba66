/*
 * After a successful edit, shows a fixed confirmation toast on the edit screen, sets the submit
 * button's loading flag and closes the screen. The id passed to the constructor is not stored.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.edit.EditBusinessActivity;
import util.Toasts;

public class EditBusinessSuccessCallback extends ApiCallback {

    public final CategoryTreeLoader tree;

    public EditBusinessSuccessCallback(CategoryTreeLoader tree, String id) {
        this.tree = tree;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        tree.prefs.getMyUserId();
        EditBusinessActivity castedView = (EditBusinessActivity) tree.view;
        Toasts.showMessage(castedView, "با موفقیت تغییر انجام شد");
        castedView.btnSubmit.setLoading(true);
        castedView.finish();
    }
}
