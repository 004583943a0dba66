/*
 * Long-press handler for a business row. It reports a BUSINESS collection-item change, with the
 * business id and current adapter position, only when the adapter has a long-click listener and
 * the stored preferences mark the user as admin.
 */
package app.ui.listeners;

import android.view.View;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;

final public class BusinessLongClickListener implements View.OnLongClickListener {
    public final CollectionPlaceAdapter2 adapter;
    public final BusinessEntity business;
    public final CollectionPlaceAdapter2.MyViewHolder holder;

    public BusinessLongClickListener(CollectionPlaceAdapter2 adapter, BusinessEntity business, CollectionPlaceAdapter2.MyViewHolder holder) {
        this.adapter = adapter;
        this.business = business;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both conditions are required; for a non-admin, or with no listener, the press falls
        // through.
        if (adapter.longClickListener != null && adapter.prefsRepository.isAdmin()) {
            adapter.longClickListener.onCollectionItemChanged(
                    business.getId(),
                    holder.getAdapterPosition(),
                    CollectionItemType.BUSINESS
            );
            // Returning true consumes the long press. Returning false leaves it unhandled for
            // Android's normal handling.
            return true;
        }
        return false;
    }
}
