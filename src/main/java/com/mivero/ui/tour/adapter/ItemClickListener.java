package com.mivero.ui.tour.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.TermEntity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;

import app.dispatch2.NotificationCallbackListener;
import app.tour.detail.DynamicToursFragment;
import kn.f_2;

/**
 * A single class serves two click sources, chosen by kind. owner and item are cast per kind, so a
 * wrong pairing throws ClassCastException.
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

            /* Gallery thumbnail clicked: show that picture in the preview */
            default: {
                f_2 adapter = (f_2) this.owner;
                f_2.b_2 holder = (f_2.b_2) this.item;
                int position = this.position;

                // A negative adapter position means the holder is detached or its position is not
                // yet known, so the click is ignored.
                if (adapter.c != null && holder.getAdapterPosition() >= 0) {
                    f_2.a_2 listener = adapter.c;
                    int adapterPosition = holder.getAdapterPosition();
                    // The item is looked up by the position captured at bind time, while
                    // adapterPosition is read fresh.
                    wn.a_2 item = adapter.a(position);
                    PictureSelectorPreviewWeChatStyleActivity activity = (PictureSelectorPreviewWeChatStyleActivity) ((q.n_2) listener).b;

                    if (activity.s != null && item != null) {
                        // Only when this check passes does the preview page change.
                        if (activity.s0(item.M, activity.Z)) {
                            int currentPosition;
                            // When L is false, the pager index comes from the item's l. If Y is
                            // set, one is subtracted: for example, l=3 goes to page 2. When L is
                            // true, the adapter position is used directly.
                            if (!activity.L) {
                                if (activity.Y) {
                                    currentPosition = item.l - 1;
                                } else {
                                    currentPosition = item.l;
                                }
                            } else {
                                currentPosition = adapterPosition;
                            }
                            activity.s.setCurrentItem(currentPosition);
                        }
                    }
                }

                break;
            }
        }
    }
}
