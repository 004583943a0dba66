/*
 * Dispatches a click by actionType. Value 0 passes a clipboard entry and a prime entity's id to
 * the clipboard adapter, value 1 requests search results for a trip row, and any other value opens
 * a dialog describing a wallet request. The default branch gets the hosting WalletRequestsActivity
 * by casting the adapter's listener to DispatchingListener and reading its target, then picks the
 * dialog from the request's status. owner, payload and extra must match the types each branch
 * casts to.
 */
package app.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.callbacks.SearchResultCallback;
import app.callbacks2.RequestHolder;
import app.sheba.adapters.WalletRequestAdapter;
import app.tour.detail.DispatchingListener;
import app.viewholders.TripViewHolder;
import app.wallet.dialogs.WalletApprovedDialog;
import app.wallet.dialogs.WalletCanceledDialog;
import app.wallet.dialogs.WalletPendingDialog;
import app.wallet.dialogs.WalletRejectDialog;
import app.torderio.WalletRequestItemListener;

public final class WalletActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public WalletActionClickListener(Object owner, Object payload, Object extra, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionType) {

            case 0 :
                ClipboardAdapter adapter = (ClipboardAdapter) this.owner;
                ClipboardEntity entry = (ClipboardEntity) this.payload;
                PrimeEntity primeEntity = (PrimeEntity) this.extra;
                // The id comes from the PrimeEntity held in extra, while the entry comes from
                // payload.
                adapter.postIdListener.onPostIdClick(entry, primeEntity.getId());
                break;

            case 1:
                TripViewHolder holder = (TripViewHolder) this.owner;
                SearchResultCallback resultCallback = (SearchResultCallback) this.payload;
                APiEntity entity = (APiEntity) this.extra;
                // Passes the fixed values 0 and 10 and the trip row's layout position, read at
                // click time.
                resultCallback.onSearchResults(entity.getLocalName(), entity.getProduces(), entity.getAddress(), entity.getQuery(), 0, 10, holder.getLayoutPosition());
                break;

            default:
                WalletRequestAdapter requestAdapter = (WalletRequestAdapter) this.owner;
                WalletRequestEntity requestEntity = (WalletRequestEntity) this.payload;
                RecyclerView.ViewHolder requestHolder = (RecyclerView.ViewHolder) this.extra;
                WalletRequestAdapter.WalletRequestListener listener = requestAdapter.listener;
                // The position is taken from the holder at click time rather than stored at bind
                // time, so it reflects the row's current place in the list.
                int position = requestHolder.getLayoutPosition();
                // Works only when the adapter's listener is a DispatchingListener whose target is
                // the WalletRequestsActivity. That activity supplies the fragment manager and is
                // also handed to the pending and canceled dialogs.
                WalletRequestsActivity activity = (WalletRequestsActivity) ((DispatchingListener) listener).target;
                // shows the dialog that matches the request's status
                (requestEntity.getStatus() == WalletRequestStatusType.APPROVED ? new WalletApprovedDialog(requestEntity.getLastUpdateTimeString())
                        : requestEntity.getStatus() == WalletRequestStatusType.PENDING ? new WalletPendingDialog(new RequestHolder(activity, requestEntity))
                        : requestEntity.getStatus() == WalletRequestStatusType.REJECTED ? new WalletRejectDialog(requestEntity.getRejectionReason())
                        : requestEntity.getStatus() == WalletRequestStatusType.CANCELED
                        ? new WalletCanceledDialog(new WalletRequestItemListener(activity, requestEntity, position)) : null)
                        .show(activity.getSupportFragmentManager(), "");
                break;
        }
    }

}
