package com.mivero.ui.tour.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.TermEntity;

import app.dispatch2.NotificationCallbackListener;
import app.tour.detail.DynamicToursFragment;

/**
 * Term clicks of the tour search header (kind 0). owner and item are cast per kind, so a wrong
 * pairing throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, Object item, int pos, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            /* Term clicked (select toggle) */
            case 0: {
                final TermsAdapter adapter = (TermsAdapter) this.owner;
                final TermEntity term = (TermEntity) this.item;
                final int position = this.position;

                // The selection is flipped in the entity itself, then only that row is redrawn so
                // its colour updates.
                term.setSelected(!term.getSelected());
                adapter.notifyItemChanged(position);
                // The casts assume the listener is a HeaderSelectionListener whose tour adapter's
                // listener targets a DynamicToursFragment. Any other setup throws.
                if (adapter.selectionListener != null) {
                    ((DynamicToursFragment) ((NotificationCallbackListener) ((HeaderSelectionListener) adapter.selectionListener).holder.tourAdapter.listener).target).performSearch();
                }

                break;
            }

            /* The picture selector's own gallery click, which the served library handles itself. */
            default: {
                break;
            }
        }
    }
}
