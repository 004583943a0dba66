/*
 * A single click listener class that serves two adapters, chosen by kind. Kind 0 treats target,
 * item and holder as a ProfileJourneysAdapter, a JourneyEntity and its holder, and forwards the
 * journey with its layout position to the adapter's long-click listener. Any other kind treats
 * them as an EditableShebaAdapter, a String and its holder, and removes that string from the list
 * of the dialog that owns the adapter. Because the fields are untyped, the caller must pass
 * objects that match the kind, or the casts in onClick throw ClassCastException.
 */
package app.profile.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import app.sheba.adapters.EditableShebaAdapter;
import app.tour.detail.DispatchingListener;

import app.wallet.dialogs.ShebaEditDialog;

public final class JourneyActionClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value takes the sheba branch.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object holder;

    public JourneyActionClickListener(RecyclerView.Adapter adapter, Object journeyEntity, RecyclerView.ViewHolder journeyViewHolder, int kind) {
        this.kind = kind;
        target = adapter;
        item = journeyEntity;
        holder = journeyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ProfileJourneysAdapter journeysAdapter = (ProfileJourneysAdapter) target;
                JourneyEntity journeyEntity = (JourneyEntity) item;
                ProfileJourneysAdapter.JourneyViewHolder journeyViewHolder = (ProfileJourneysAdapter.JourneyViewHolder) holder;
                ProfileJourneysAdapter.OnItemLongClickListener onItemLongClickListener = journeysAdapter.longClickListener;
                // With no long-click listener set, the click has no effect.
                if (onItemLongClickListener != null) {
                    int layoutPosition = journeyViewHolder.getLayoutPosition();
                    onItemLongClickListener.onItemLongClick(journeyEntity, layoutPosition);
                    return;
                }
                return;
            default:
                EditableShebaAdapter editableShebaAdapter = (EditableShebaAdapter) target;
                String sheba = (String) item;
                EditableShebaAdapter.EditableShebaViewHolder editableShebaViewHolder = (EditableShebaAdapter.EditableShebaViewHolder) holder;
                int position = editableShebaViewHolder.getLayoutPosition();
                // The adapter's edit listener dispatches to the sheba edit dialog that owns it.
                ShebaEditDialog owner = (ShebaEditDialog) ((DispatchingListener) editableShebaAdapter.listener).target;
                EditableShebaAdapter adapter = owner.shebaAdapter;
                // Removal happens only when the position is in range and the entry there still
                // equals the clicked string. A stale position after other removals, or -1 from an
                // unbound holder, therefore removes nothing.
                if (position >= 0 && position < adapter.items.size()
                        && adapter.items.get(position).equals(sheba)) {
                    adapter.items.remove(position);
                    // notifyItemRemoved updates only that row instead of rebinding the whole list.
                    adapter.notifyItemRemoved(position);
                }
                // The card is shown and the dialog is flagged as changed even when nothing was
                // removed.
                owner.binding.cardLayout.setVisibility(View.VISIBLE);
                owner.changed = true;
                return;
        }
    }
}
