package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.AdminDiscountActivity;

import app.api.ApiCallback;

/**
 * Reloads the discount screen after success and hands failures to its hooks; controller.view
 * must be an AdminDiscountActivity.
 */
public class DiscountRefreshCallback extends ApiCallback<BaseResponse> {

    public final DiscountController controller;

    public DiscountRefreshCallback(DiscountController controller) {
        super(controller.view);
        this.controller = controller;

    }

    @Override
    public void onSuccess(BaseResponse response) {

        ((AdminDiscountActivity) controller.view).onRequestFinish();
    }

}
