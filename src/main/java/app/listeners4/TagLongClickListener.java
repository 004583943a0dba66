/*
 * Long-press handler for TagAdapter rows that keeps the adapter and holder it was built with and
 * reads the holder's layout position when the press happens.
 */
package app.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TagLongClickListener implements View.OnLongClickListener {
    public final TagAdapter adapter;
    public final TagAdapter.TagViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        final TagAdapter adapter = this.adapter;
        final RecyclerView.ViewHolder holder = this.holder;
        // A holder without a position gives -1, so the press returns false; with 3 tags, positions
        // 0 to 2 return true.
        final int layoutPosition = holder.getLayoutPosition();
        // Consumes the long click only when the holder points at an existing tag
        return layoutPosition >= 0 && layoutPosition < adapter.tags.size();
    }

    public TagLongClickListener(final TagAdapter adapter, final TagAdapter.TagViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
