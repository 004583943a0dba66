/*
 * A package-private view holder with no fields and a protected no-argument constructor.
 */
package com.mivero.ui.prime.adapter;

import androidx.recyclerview.widget.RecyclerView;

class NewestPrimeAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    protected NewestPrimeAdapter$MyViewHolder() {
        super(null);
    }
}
