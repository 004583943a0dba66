/*
 * Handles two kinds of row click. For kind 0 it toggles a prime in an admin selection list along
 * with its checkbox. For kind 1 it either expands a collapsed check-in description or, once
 * expanded, reports the check-in to the adapter's query callback. Each constructor fixes the kind
 * and places its arguments in fields, and the roles of f$1 and f$2 differ between the two kinds.
 */
package app.listeners4;

import android.view.View;
import android.widget.CheckBox;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.AdminSelectPrimesAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

import app.callbacks.EntityQueryCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    /**
     * Row position in both kinds, captured when the listener is made; if rows shift afterwards it
     * still names the old index.
     */
    public final int f$3;

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                AdminSelectPrimesAdapter adapter = (AdminSelectPrimesAdapter) this.f$0;
                PrimeEntity prime = (PrimeEntity) this.f$1;
                AdminSelectPrimesAdapter.MyViewHolder holder = (AdminSelectPrimesAdapter.MyViewHolder) this.f$2;
                int position = this.f$3;
                boolean checked = false;
                CheckBox cbSelected;
                // Membership, using PrimeEntity's equals, decides the toggle: a prime not in the
                // set is added and its box checked, and the next click removes it and unchecks the
                // box.
                if (adapter.selectedPrimes.contains(prime)) {
                    adapter.selectedPrimes.remove(prime);
                    cbSelected = holder.cbSelected;
                } else {
                    adapter.selectedPrimes.add(prime);
                    cbSelected = holder.cbSelected;
                    checked = true;
                }
                cbSelected.setChecked(checked);
                // Rebinding the row keeps its view in step with the selection set.
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                ExplorerCheckinsAdapter adapter = (ExplorerCheckinsAdapter) this.f$0;
                int position = this.f$3;
                ExplorerCheckinsAdapter.CheckinViewHolder holder = (ExplorerCheckinsAdapter.CheckinViewHolder) this.f$1;
                CharSequence text = (CharSequence) this.f$2;
                // The first click on a collapsed text expands it and clears the item's read-more
                // flag, so every later click takes the else branch and reports the check-in
                // instead.
                if (adapter.checkins.get(position).getShowReadMore()) {
                    // Expand the collapsed text to its full length
                    holder.binding.descriptionText.setMaxLines(Integer.MAX_VALUE);
                    try {
                        holder.binding.descriptionText.setEllipsize(null);
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                    adapter.checkins.get(position).setShowReadMore(false);
                    // The captured text is set in full through setLinkText.
                    holder.binding.descriptionText.setLinkText(text.toString());
                } else {
                    EntityQueryCallback listener = adapter.entityQueryCallback;
                    if (listener != null) {
                        // The check-in's id goes out as CHECK_IN with the row position; with no
                        // callback set, nothing happens.
                        listener.onEntityQueried(EntityType.CHECK_IN, adapter.checkins.get(position).getId(), position);
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets kind 1; the position, though second here, is kept in f$3, with the holder in f$1 and
     * the text in f$2.
     */
    public ItemClickListener(ExplorerCheckinsAdapter explorerCheckinsAdapter, int position, ExplorerCheckinsAdapter.CheckinViewHolder checkinViewHolder, CharSequence charSequence) {
        this.$r8$classId = 1;
        this.f$0 = explorerCheckinsAdapter;
        this.f$3 = position;
        this.f$1 = checkinViewHolder;
        this.f$2 = charSequence;
    }

    public ItemClickListener(AdminSelectPrimesAdapter adminSelectPrimesAdapter, PrimeEntity primeEntity, AdminSelectPrimesAdapter.MyViewHolder myViewHolder, int position) {
        this.$r8$classId = 0;
        this.f$0 = adminSelectPrimesAdapter;
        this.f$1 = primeEntity;
        this.f$2 = myViewHolder;
        this.f$3 = position;
    }
}
