/*
 * Binds the title text and the nested RecyclerView of a categories row onto CatHolder's fields by
 * id, throwing if a view is missing or has another class. HomePrimeAdapter fills the list with a
 * new CatPrimeAdapter on every bind.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomePrimeAdapter$CatHolder_ViewBinding implements Unbinder {
	 public HomePrimeAdapter$CatHolder_ViewBinding(HomePrimeAdapter.CatHolder target, View source) {
	 target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
	 target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
	}
 
    @Override public void unbind() { }
}
