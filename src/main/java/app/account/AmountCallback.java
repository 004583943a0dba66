/*
 * Handles a successful balance fetch for the amount-input screen. It reads the amount from the
 * response, stores it as the fragment's balance, and shows it formatted in the balance text.
 */
package app.account;

import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.wallet.dialogs.AmountInputFragment;

import com.mivero.domainv2.entities.response.wallet.AmountResponse;

public class AmountCallback extends ApiCallback {
    public final AccountPresenter presenter;

    public AmountCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        AmountResponse amountResponse = ((AmountResponse) data);
        AccountView2 view = presenter.view;
        double amount = amountResponse.getAmountEntity().getAmount();

        // The cast assumes the presenter's view is an AmountInputFragment; any other view type
        // throws ClassCastException here.
        AmountInputFragment fragment = (AmountInputFragment) view;
        fragment.balance = amount;
        fragment.binding.tvBalance.setText(ImageUtils.formatAmount(amount));
    }
}
