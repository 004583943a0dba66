/*
 * Handles the payment redirection reply. It stops the pay button's loading state, opens the
 * returned URL through the activity's app component, and then closes the recharge dialog. The
 * given response callback goes to ApiCallback's constructor.
 */
package app.account;

import app.api.ApiCallback;
import app.base.BaseActivity;
import app.network.callback.ResponseCallback;
import app.wallet.dialogs.RechargeDialogFragment;

import com.mivero.domainv2.entities.response.wallet.RedirectionResponse;

public class RedirectionCallback extends ApiCallback {
    public final PaymentPresenter presenter;

    public RedirectionCallback(PaymentPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        RedirectionResponse response = (RedirectionResponse) data;

        ((RechargeDialogFragment) presenter.view).binding.btnPay.setLoading(false);
        BaseActivity baseActivity =
                ((RechargeDialogFragment)presenter.view).activity;
        // All three casts assume the presenter's view is a RechargeDialogFragment, and the URL is
        // opened before the dialog is dismissed.
        baseActivity.appComponent
                .openUrl(baseActivity, response.getRedirection().getUrl());
        ((RechargeDialogFragment)presenter.view).dismissBottomSheet();
    }
}
