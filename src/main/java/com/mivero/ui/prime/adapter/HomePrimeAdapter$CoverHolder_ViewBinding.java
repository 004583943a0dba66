/*
 * Binds the single cover image of a home cover row onto CoverHolder's ivCover field, throwing if
 * the view is missing from the layout or is not an ImageView.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class HomePrimeAdapter$CoverHolder_ViewBinding implements Unbinder {
	 public HomePrimeAdapter$CoverHolder_ViewBinding(HomePrimeAdapter.CoverHolder target, View source) {
	 target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
	}
 
    @Override public void unbind() { }
}
