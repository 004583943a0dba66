/*
 * Fills the five view fields of a CollectionMigrationsAdapter.PrimeViewHolder from its row by id
 * and type, and clears them again in unbind. unbind is allowed only once after binding.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CollectionMigrationsAdapter$PrimeViewHolder_ViewBinding implements Unbinder {
  protected CollectionMigrationsAdapter.PrimeViewHolder target;

  /**
   * IllegalStateException comes from findRequiredView when an id is missing and from castView when
   * the widget class differs. This holds for any of iv_prime, tv_name, tv_type, tv_score and
   * iv_remove.
   */
  public CollectionMigrationsAdapter$PrimeViewHolder_ViewBinding(CollectionMigrationsAdapter.PrimeViewHolder target, View source) {
    this.target = target;

    target.ivPrime = Utils.castView(Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    // ivRemove has to be found even for non-admin users, because the adapter only changes its
    // visibility.
    target.ivRemove = Utils.castView(Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove'"), R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectionMigrationsAdapter.PrimeViewHolder target = this.target;
    // Because target is set to null first, a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.ivPrime = null;
    target.tvName = null;
    target.tvType = null;
    target.tvScore = null;
    target.ivRemove = null;
  }
}
