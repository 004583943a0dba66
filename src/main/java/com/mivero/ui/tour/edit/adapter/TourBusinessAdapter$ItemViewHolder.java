package com.mivero.ui.tour.edit.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class TourBusinessAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    protected TourBusinessAdapter$ItemViewHolder() {
        // Passes null as the item view.
        super(null);
    }
}
