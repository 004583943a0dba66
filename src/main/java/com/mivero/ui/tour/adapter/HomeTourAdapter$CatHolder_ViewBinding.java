/*
 * Fills CatHolder's tvTitle and rvList from the item view during ButterKnife.bind. If either id is
 * missing or is the wrong view class, findRequiredView or castView throws and names the field.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomeTourAdapter$CatHolder_ViewBinding implements Unbinder {
	public HomeTourAdapter$CatHolder_ViewBinding(HomeTourAdapter.CatHolder target, View source) {
		target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'", TextView.class);
		target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field \'rvList\'"), R.id.rv_list, "field \'rvList\'", RecyclerView.class);
	}
    /**
     * Clears neither field.
     */
    @Override public void unbind() { }
}
