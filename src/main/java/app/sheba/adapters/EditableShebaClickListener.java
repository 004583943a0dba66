/*
 * Handles a tap on a row's label. In editable mode it moves the adapter's selection to the tapped
 * row and rebinds both the previous and the new row, then reports the row's text to shebaAdapter.
 * Tapping the row that is already selected returns early, so neither the rebind nor the callback
 * runs. When the adapter is not editable, the selection is left alone and only the callback runs.
 */
package app.sheba.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wallet.dialogs.ShebaEditDialog;

public final class EditableShebaClickListener implements View.OnClickListener {
    public final EditableShebaAdapter adapter;
    public final String text;
    public final EditableShebaAdapter.EditableShebaViewHolder holder;

    public EditableShebaClickListener(EditableShebaAdapter adapter, String text, EditableShebaAdapter.EditableShebaViewHolder holder){
        this.adapter=adapter;
        this.text=text;
        this.holder=holder;
    }

    @Override
    public final void onClick(View view) {
        EditableShebaAdapter adapter= this.adapter;
        // Despite its name, this local holds the row's text, not an index.
        String position=this.text;
        RecyclerView.ViewHolder viewHolder= this.holder;
        if (adapter.editable) {
            if (adapter.selectedPosition == viewHolder.getLayoutPosition()) {
                return;
            }
            // Saves the old index before overwriting it so both rows get rebound. Moving from 2 to
            // 5 notifies row 2, which returns to its label, and row 5, which shows its input
            // field.
            int i = adapter.selectedPosition;
            adapter.selectedPosition = viewHolder.getLayoutPosition();
            adapter.notifyItemChanged(i);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        // Requires shebaAdapter to be set, since the call is made on it directly.
        adapter.shebaAdapter.onShebaSelected(position);
    }
}
