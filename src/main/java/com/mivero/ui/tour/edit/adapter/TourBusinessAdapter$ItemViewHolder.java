/*
 * Plain RecyclerView view holder that only passes its item view to the superclass.
 */
package com.mivero.ui.tour.edit.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TourBusinessAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    protected TourBusinessAdapter$ItemViewHolder(View itemView) {
        super(itemView);
    }
}
