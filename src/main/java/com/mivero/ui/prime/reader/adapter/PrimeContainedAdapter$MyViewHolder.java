/*
 * Package-private view holder whose only constructor passes a null item view to
 * RecyclerView.ViewHolder.
 */
package com.mivero.ui.prime.reader.adapter;

import androidx.recyclerview.widget.RecyclerView;

class PrimeContainedAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected PrimeContainedAdapter$MyViewHolder() {
        super(null);
    }
}
