/*
 * Row holder for a group title that registers itself as the click listener of its own row. A tap
 * asks the OnGroupClickListener to toggle the group at this row's adapter position, and the
 * listener's answer picks which hook to run: expand() or collapse(). Subclasses override those
 * hooks for visual feedback only; the expanded state itself lives with the listener.
 */
package com.mivero.ui.view.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a group title; a tap toggles the group open or closed. */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnGroupClickListener {
        /** Returns true when the group is now expanded. */
        boolean onGroupClick(int flatPos);
    }

    /**
     * Null until setOnGroupClickListener is called; until then taps on the row do nothing.
     */
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The adapter position is passed as is, so during a pending layout change it can be
        // RecyclerView.NO_POSITION (-1), and the listener must cope with that.
        if (listener != null) {
            if (listener.onGroupClick(getAdapterPosition())) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /** Called when the group opens; subclasses may animate an arrow. */
    public void expand() {
    }

    /** Called when the group closes. */
    public void collapse() {
    }
}
