/*
 * Assigns the label text view of JourneyLabelsAdapter.MyViewHolder by ID; a missing tv_tag makes
 * findRequiredView throw, and unbind clears nothing.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class JourneyLabelsAdapter$MyViewHolder_ViewBinding implements Unbinder {

	public JourneyLabelsAdapter$MyViewHolder_ViewBinding(JourneyLabelsAdapter.MyViewHolder target, View source) {
		target.tvTags = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTags'"), R.id.tv_tag, "field 'tvTags'", TextView.class);
	}

    @Override public void unbind() { }
}
