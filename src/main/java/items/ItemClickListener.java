/*
 * Click handler built for each bound prime card; it forwards the prime's entity type, its id and
 * the holder's current layout position to the adapter's click listener.
 */
package items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;

import app.feed.PrimeFeedAdapter;

/**
 * Tap on a prime card of a home section (kind 2): the prime is opened through the adapter's click
 * listener, as a book-only prime when its type says so.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final PrimeFeedAdapter adapter;
    public final PrimeEntity entity;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemClickListener(PrimeFeedAdapter adapter, PrimeEntity entity, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With no listener on the adapter the tap is ignored; the field is read at click time, so
        // a listener set after binding still receives later taps.
        if (adapter.clickListener == null) {
            return;
        }
        // Only ONLY_BOOK maps to PRIME_ONLY_BOOK; every other prime type, null included, is
        // reported as PRIME.
        EntityType type = entity.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME;
        // getLayoutPosition is read on click rather than stored at bind time, so the reported
        // position follows later moves of the row.
        adapter.clickListener.onEntityQueried(type, entity.getId(), holder.getLayoutPosition());
    }
}
