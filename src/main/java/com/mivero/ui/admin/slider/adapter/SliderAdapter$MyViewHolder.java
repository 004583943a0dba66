/*
 * Declares a RecyclerView view holder whose constructor hands a null item view to its superclass.
 */
package com.mivero.ui.admin.slider.adapter;

import androidx.recyclerview.widget.RecyclerView;

class SliderAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    protected SliderAdapter$MyViewHolder() {
        super(null);
    }
}
