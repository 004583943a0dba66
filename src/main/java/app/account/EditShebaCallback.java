/*
 * RecoveryPresenter.addShabaAccount uses this as its reply handler. The presenter's view must be
 * an OtpDialogFragment.
 */
package app.account;

import app.api.ApiCallback;
import app.wallet.dialogs.OtpDialogFragment;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * After the sheba edit succeeds, tells the OTP listener and closes the dialog.
 */
public class EditShebaCallback extends ApiCallback {
    public final RecoveryPresenter presenter;

    public EditShebaCallback(RecoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;

        OtpDialogFragment fragment = (OtpDialogFragment) presenter.view;
        // Passes null rather than a code, unlike RecoveryCallback, so the listener must accept
        // null.
        fragment.otpCallback.onOtpEntered(null);
        fragment.dismissBottomSheet();
    }
}
