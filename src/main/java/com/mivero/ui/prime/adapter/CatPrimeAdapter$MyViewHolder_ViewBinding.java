/*
 * Binds the image and name views of a category row onto MyViewHolder's fields by id, throwing if
 * either view is missing from the layout or has another class. No click handling is bound here.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CatPrimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
	 public CatPrimeAdapter$MyViewHolder_ViewBinding(CatPrimeAdapter.MyViewHolder target, View source) {
	 target.ivCat = Utils.castView(Utils.findRequiredView(source, R.id.iv_cat, "field 'ivCat'"), R.id.iv_cat, "field 'ivCat'", ImageView.class);
	 target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
	}
 
    @Override public void unbind() { }
}
