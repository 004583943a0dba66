/*
 * Binds the views of one AllPrimeAdapter row onto its MyViewHolder fields and routes taps on the
 * cover image to the holder's onPrimeClick. Each lookup by id throws if the view is missing from
 * the inflated row layout, and each cast throws if the view has another class.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AllPrimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
	 public AllPrimeAdapter$MyViewHolder_ViewBinding(final AllPrimeAdapter.MyViewHolder target, View source) {
	 View view;
	 view = Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime' and method 'onPrimeClick'");
	 target.ivPrime = Utils.castView(view, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
	 // Keeps the image view that carries the click listener. The debouncing listener ignores
	 // further taps until the current one has been dispatched.
	 this.clickableView = view;
	 view.setOnClickListener(new DebouncingOnClickListener() {
		 @Override
		 public void doClick(View p0) {
			 target.onPrimeClick();
		 }
	 });
	 target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
	 target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
	 target.rlMain = Utils.findRequiredView(source, R.id.rl_main, "field 'rlMain'");
	}
	 public View clickableView;
 
    @Override public void unbind() { }
}
