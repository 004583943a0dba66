/*
 * On success, casts the reply to BaseResponse and calls onRequestFinish on the radio admin screen,
 * reached through the presenter's view.
 */
package app.admin.contract;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.prime.AdminRadioActivity;

public class RadioRefreshCallback extends ApiCallback {
    public final RadioPresenter holder;

    public RadioRefreshCallback(RadioPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        ((AdminRadioActivity) holder.view).onRequestFinish();
    }
}
