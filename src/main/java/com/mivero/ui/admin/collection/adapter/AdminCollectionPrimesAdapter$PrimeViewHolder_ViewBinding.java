/*
 * Connects a collection-prime row to its AdminCollectionPrimesAdapter.PrimeViewHolder. The
 * constructor finds four required views by id, each checked against its field type, and assigns
 * them to the holder. It sets no listeners and keeps no views, so unbind has nothing to undo.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivero.R;

public class AdminCollectionPrimesAdapter$PrimeViewHolder_ViewBinding implements Unbinder {
  public AdminCollectionPrimesAdapter$PrimeViewHolder_ViewBinding(AdminCollectionPrimesAdapter.PrimeViewHolder target, View source) {
    // If an id is missing under source, Utils.findRequiredView throws, and the error names the
    // quoted field.
    target.ivPrime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove'"), R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
