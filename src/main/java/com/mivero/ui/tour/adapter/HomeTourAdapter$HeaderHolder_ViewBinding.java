/*
 * Fills HeaderHolder's rvLabels during ButterKnife.bind. The adapter later attaches its
 * TermsAdapter to this RecyclerView, so this lookup must succeed first.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeTourAdapter$HeaderHolder_ViewBinding implements Unbinder {
	public HomeTourAdapter$HeaderHolder_ViewBinding(HomeTourAdapter.HeaderHolder target, View source) {
		target.rvLabels = Utils.castView(Utils.findRequiredView(source, R.id.rv_labels, "field \'rvLabels\'"), R.id.rv_labels, "field \'rvLabels\'", RecyclerView.class);
	}
    @Override public void unbind() { }
}
