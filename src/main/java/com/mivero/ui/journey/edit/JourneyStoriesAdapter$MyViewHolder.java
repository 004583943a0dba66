/*
 * A RecyclerView view holder with no fields; its only constructor passes null as the item view.
 */
package com.mivero.ui.journey.edit;

import androidx.recyclerview.widget.RecyclerView;

class JourneyStoriesAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  protected JourneyStoriesAdapter$MyViewHolder() {
    super(null);
  }
}
