/*
 * Binds the image, name and description views of a collection row onto CollectionViewHolder's
 * fields by id. Each lookup throws if the view is missing from the inflated layout, and each cast
 * throws if the view has another class; no click handler is bound here.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AllPrimeCollectionsAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
	 public AllPrimeCollectionsAdapter$CollectionViewHolder_ViewBinding(AllPrimeCollectionsAdapter.CollectionViewHolder target, View source) {
	 target.ivCollection = Utils.castView(Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'"), R.id.iv_collection, "field 'ivCollection'", ImageView.class);
	 target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
	 target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
	}
 
    @Override public void unbind() { }
}
