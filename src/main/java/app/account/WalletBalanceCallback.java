/*
 * Handles the response to the charge code dialog's request on the wallet screen. A success closes
 * the dialog and reloads the balance, a client error flags the code field and shows the error
 * view, and a server error shows a toast. Each branch clears the submit button's loading state,
 * and loader.view must be a WalletActivity.
 */
package app.account;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.WalletActivity;

import app.api.ApiCallback;
import util.Toasts;
import app.wallet.dialogs.ChargeCodeDialog;

public class WalletBalanceCallback extends ApiCallback {

    public final WalletBalanceLoader loader;

    public WalletBalanceCallback(WalletBalanceLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse result = (BaseResponse) response;
        WalletActivity activity = (WalletActivity) loader.view;
        ChargeCodeDialog dialog = activity.chargeCodeDialog;
        dialog.binding.submitButton.setLoading(false);
        // The dialog closes only on success, so after either error it stays open for the user to
        // correct the code and submit again.
        dialog.close();
        // Reloads the balance so the new charge shows up; the wallet screen holds no other list.
        activity.presenter.loadBalance();
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        response.getMessage();
        ChargeCodeDialog dialog = ((WalletActivity) loader.view).chargeCodeDialog;
        dialog.binding.submitButton.setLoading(false);
        // A zero-width space marks the field as invalid without showing text.
        dialog.binding.codeInput.setError("\u200b");
        dialog.binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerError(int statusCode, BaseResponse response) {
        ChargeCodeDialog dialog = ((WalletActivity) loader.view).chargeCodeDialog;
        dialog.binding.submitButton.setLoading(false);
        // Unlike a client error, a server error leaves the input unmarked and reports only through
        // a toast.
        Toasts.showError(dialog.getContext(), R.string.error_server);
    }
}
