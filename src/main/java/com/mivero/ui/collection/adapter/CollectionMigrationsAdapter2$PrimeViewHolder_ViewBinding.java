/*
 * Gives a CollectionMigrationsAdapter2.PrimeViewHolder its four row views, found by id under
 * source and cast to the declared types, and sets them back to null in unbind. unbind may run only
 * once.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CollectionMigrationsAdapter2$PrimeViewHolder_ViewBinding implements Unbinder {
  protected CollectionMigrationsAdapter2.PrimeViewHolder target;

  /**
   * A missing id makes findRequiredView throw IllegalStateException, and a widget of the wrong
   * class makes castView throw it. So item_prime_collection2 must hold iv_prime, tv_name, tv_type
   * and tv_desc.
   */
  public CollectionMigrationsAdapter2$PrimeViewHolder_ViewBinding(CollectionMigrationsAdapter2.PrimeViewHolder target, View source) {
    this.target = target;

    target.ivPrime = Utils.castView(Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionMigrationsAdapter2.PrimeViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.ivPrime = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDesc = null;
  }
}
