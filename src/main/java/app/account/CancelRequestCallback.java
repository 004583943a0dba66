/*
 * Handles a successful cancel of one wallet request. It marks the matching row in the requests
 * list as canceled, redraws just that row and shows a success toast.
 */
package app.account;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.api.ApiCallback;
import app.sheba.adapters.WalletRequestAdapter;
import util.Toasts;

public class CancelRequestCallback extends ApiCallback {

    public final WithdrawRequestsLoader owner;
    public final String requestId;

    public CancelRequestCallback(WithdrawRequestsLoader owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse result = (BaseResponse) response;
        WalletRequestsActivity activity = (WalletRequestsActivity) owner.view;
        WalletRequestAdapter adapter = activity.adapter;
        // Scans by request id and stops at the first match. If no row matches, the list is left
        // unchanged but the toast still appears.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getRequestId().equals(requestId)) {
                adapter.items.get(i).setStatus(WalletRequestStatusType.CANCELED);
                // Notifying a single position redraws only that row instead of rebinding the whole
                // list.
                adapter.notifyItemChanged(i);
                break;
            }
        }
        Toasts.showSuccess(activity, R.string.success_do);
    }

}
