/*
 * View holder with no fields whose constructor hands a null item view to RecyclerView.ViewHolder.
 */
package com.mivero.ui.tour.adapter;

import androidx.recyclerview.widget.RecyclerView;

class Term2Adapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected Term2Adapter$MyViewHolder() {
        super(null);
    }

}
