/*
 * Sets TourHolder's ivLocation from the source view. findRequiredView throws when iv_location is
 * absent, and castView throws when it is not an ImageView.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeTourAdapter$TourHolder_ViewBinding implements Unbinder {
	public HomeTourAdapter$TourHolder_ViewBinding(HomeTourAdapter.TourHolder target, View source) {
		// Looks up iv_location and assigns it to the holder.
		ImageView ivLocation = Utils.castView(Utils.findRequiredView(source, R.id.iv_location, "field \'ivLocation\'"), R.id.iv_location, "field \'ivLocation\'", ImageView.class);
		target.ivLocation = ivLocation;
	}
    /**
     * Leaves ivLocation set.
     */
    @Override public void unbind() { }
}
