/*
 * Fills a migration row holder's image and text fields and its remove icon by looking up each
 * required view by id and casting it to the field's type. A missing id or a mismatched widget type
 * throws here. No click handling is wired in this binding; the adapter sets listeners at bind
 * time.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminCollectionMigrationsAdapter$PrimeViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public AdminCollectionMigrationsAdapter$PrimeViewHolder_ViewBinding(AdminCollectionMigrationsAdapter.PrimeViewHolder target,
      View source) {
    target.ivPrime = Utils.castView(Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivRemove = Utils.castView(Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove'"), R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }
  @Override public void unbind() { }
}
