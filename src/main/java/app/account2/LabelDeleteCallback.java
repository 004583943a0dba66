/*
 * On a successful label delete request, casts the view model's view to LabelsDialog and calls its
 * onRequestFinish; the cast throws if the view is another type.
 */
package app.account2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.dialog.LabelsDialog;

import app.api.ApiCallback;

public class LabelDeleteCallback extends ApiCallback {

    public final LabelsDialogViewModel presenter;


    public LabelDeleteCallback(LabelsDialogViewModel presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        ((LabelsDialog) presenter.view).onRequestFinish();
    }
}
