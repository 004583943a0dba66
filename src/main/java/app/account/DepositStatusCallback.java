/*
 * On a successful deposit status fetch, formats the deposited amount as a price and writes it into
 * the result dialog's subtitle through the price_success string.
 */
package app.account;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.WalletDepositStatusEntity;
import com.mivero.domainv2.entities.response.wallet.WalletDepositStatusResponse;
import app.api.ApiCallback;
import app.media2.ImageUtils;
import app.wallet.dialogs.ResultTransactionDialog;

public class DepositStatusCallback extends ApiCallback {

    public final DepositFlow flow;

    public DepositStatusCallback(DepositFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(Object response) {
        WalletDepositStatusEntity entity = ((WalletDepositStatusResponse) response).getEntity();
        // The flow's view must be a ResultTransactionDialog, since it is cast without a check.
        ResultTransactionDialog dialog = (ResultTransactionDialog) flow.view;
        dialog.binding.subtitleText.setText(
                dialog.getString(R.string.price_success, ImageUtils.formatPrice(entity.getAmount())));
    }
}
