/*
 * Fills the four public widget fields of an item view holder by finding each required id inside
 * the item view and casting it to ImageView or TextView. A missing id or wrong widget type throws
 * during construction, and no listeners are attached.
 */
package com.mivero.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

public class DynamicMigrationsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public DynamicMigrationsAdapter$MyViewHolder_ViewBinding(DynamicMigrationsAdapter.MyViewHolder target,
      View source) {
    target.ivPrime = Utils.castView(Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
  }
  @Override public void unbind() { }
}
