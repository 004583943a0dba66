/*
 * Deferred row refresh: run asks the holder's current binding adapter to redraw the stored
 * position.
 */
package app.data.profile;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Redraws, a moment after a follow tap, the row that was tapped: the position is the one seen at
 * click time, the holder gives the adapter.
 */
public final class PositionRunnable implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int kind;

    public PositionRunnable(RecyclerView.ViewHolder holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        // The adapter may be gone or the list may be shorter by the time this runs. For example,
        // position 5 in a list of 5 items is skipped.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }
}
