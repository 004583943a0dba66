/*
 * Finds the required journeys RecyclerView under root and stores it in the holder's rvJourney; a
 * missing view fails inside findRequiredView.
 */
package com.mivero.ui.explorer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ExplorerCheckinsAdapter$JourneyViewHolder_ViewBinding implements Unbinder {
    public ExplorerCheckinsAdapter$JourneyViewHolder_ViewBinding(ExplorerCheckinsAdapter.JourneyViewHolder target, View root) {
        target.rvJourney = Utils.castView(Utils.findRequiredView(root, R.id.rv_journeys, "field 'rvJourney'"), R.id.rv_journeys, "field 'rvJourney'", RecyclerView.class);
    }
    /**
     * Nothing to undo; the holder field stays set.
     */
    @Override public void unbind() { }
}
