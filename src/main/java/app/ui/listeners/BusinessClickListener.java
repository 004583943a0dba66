/*
 * Click handler for a business row in CollectionPlaceAdapter2. It reports a BUSINESS entity query,
 * with the business id and the holder's current adapter position, to the adapter's clickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;

final public class BusinessClickListener implements View.OnClickListener {
    public final CollectionPlaceAdapter2 adapter;
    public final BusinessEntity business;

    public final CollectionPlaceAdapter2.MyViewHolder holder;

    public BusinessClickListener(CollectionPlaceAdapter2 adapter, BusinessEntity business, CollectionPlaceAdapter2.MyViewHolder holder) {
        this.adapter = adapter;
        this.business = business;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read from the holder at click time, not captured at bind time. The
        // adapter's clickListener must be set before a row can be clicked.
        adapter.clickListener.onEntityQueried(
                EntityType.BUSINESS, business.getId(), holder.getAdapterPosition()
        );
    }
}
