/*
 * Binds the see-all button and the nested RecyclerView of an API row onto ApiHolder's fields by
 * id. HomePrimeAdapter later sets a click listener on the button's seeAllView and an adapter on
 * the list. Each lookup throws if the view is missing or has another class.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

import butterknife.internal.Utils;

public class HomePrimeAdapter$ApiHolder_ViewBinding implements Unbinder {
	 public HomePrimeAdapter$ApiHolder_ViewBinding(HomePrimeAdapter.ApiHolder target, View source) {
	 target.sabPrime = Utils.castView(Utils.findRequiredView(source, R.id.sab_prime, "field 'sabPrime'"), R.id.sab_prime, "field 'sabPrime'", SeeAllButton.class);
	 target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
	}
 
    @Override public void unbind() { }
}
