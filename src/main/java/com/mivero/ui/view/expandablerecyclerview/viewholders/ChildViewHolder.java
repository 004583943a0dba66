/*
 * Base row holder for one item of an expanded group; it only passes its view to
 * RecyclerView.ViewHolder.
 */
package com.mivero.ui.view.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row of one item inside an expanded group. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
