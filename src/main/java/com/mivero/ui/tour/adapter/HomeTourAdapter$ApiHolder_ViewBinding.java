/*
 * Fills ApiHolder's sabTour and rvList from the item view when ButterKnife.bind runs in the
 * holder's constructor. The lookup throws, naming the field, if an id is missing or has the wrong
 * view class.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

import butterknife.internal.Utils;

public class HomeTourAdapter$ApiHolder_ViewBinding implements Unbinder {
	public HomeTourAdapter$ApiHolder_ViewBinding(HomeTourAdapter.ApiHolder target, View source) {
		target.sabTour = Utils.castView(Utils.findRequiredView(source, R.id.sab_tour, "field \'sabTour\'"), R.id.sab_tour, "field \'sabTour\'", SeeAllButton.class);
		target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'", RecyclerView.class);
	}
    /**
     * Leaves both holder fields pointing at their views.
     */
    @Override public void unbind() { }
}
