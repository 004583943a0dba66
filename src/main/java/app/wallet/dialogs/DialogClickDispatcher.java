/*
 * One listener class serves several wallet sheets. Each instance pairs the sheet it acts on with a
 * kind number, and onClick casts target to the type that kind expects. A wrong pairing therefore
 * fails with a ClassCastException at the moment of the click. Kinds other than 2, 3 and 4 do
 * nothing.
 */
package app.wallet.dialogs;

import android.view.View;

import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.request.wallet.CancelWithdrawRequest;

import app.account.CancelRequestCallback;
import app.callbacks2.RequestHolder;

/**
 * Click handler shared by the wallet bottom sheets; kind selects the sheet (target) and the action.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // Cancel of the sheba edit sheet.
                ((ShebaEditDialog) target).dismissBottomSheet();
                return;
            case 3:
                // The withdrawals row of the transaction filter.
                ((TransactionFilterDialog) target).selectType(TransactionType.WITHDRAW, false);
                return;
            case 4: {
                // The pending-withdrawal notice cancels that request; the row turns CANCELED once the server confirms.
                WalletPendingDialog dialog = (WalletPendingDialog) target;
                // The pending dialog's listener must be a RequestHolder. It supplies both the
                // request to cancel and the wallet screen whose presenter's repository sends the
                // cancel.
                RequestHolder holder = (RequestHolder) dialog.listener;
                String requestId = holder.request.getRequestId();
                // The callback receives the presenter and the request id rather than the dialog,
                // so it still has what it needs after the dialog is gone.
                holder.activity.presenter.walletRepository.cancelWithdrawRequest(new CancelWithdrawRequest(requestId, ""),
                        new CancelRequestCallback(holder.activity.presenter, requestId));
                // The dialog is dismissed right after the request is sent, without waiting for the
                // server's answer.
                dialog.dismiss();
                return;
            }
        }
    }
}
