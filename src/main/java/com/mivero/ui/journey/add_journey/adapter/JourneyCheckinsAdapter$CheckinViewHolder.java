/*
 * An empty RecyclerView view holder type, used only as the target of its matching view binding
 * class.
 */
package com.mivero.ui.journey.add_journey.adapter;

import androidx.recyclerview.widget.RecyclerView;

class JourneyCheckinsAdapter$CheckinViewHolder extends RecyclerView.ViewHolder {
    protected JourneyCheckinsAdapter$CheckinViewHolder() {
        super(null);
    }
}
