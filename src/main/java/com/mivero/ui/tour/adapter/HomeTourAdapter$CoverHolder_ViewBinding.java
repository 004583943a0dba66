/*
 * Fills CoverHolder's ivCover from the item view during ButterKnife.bind. It fails at once if
 * iv_cover is absent or is not an ImageView.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeTourAdapter$CoverHolder_ViewBinding implements Unbinder {
	public HomeTourAdapter$CoverHolder_ViewBinding(HomeTourAdapter.CoverHolder target, View source) {
		target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field \'ivCover\'"), R.id.iv_cover, "field \'ivCover\'", ImageView.class);
	}
    @Override public void unbind() { }
}
