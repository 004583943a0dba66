/*
 * Fills the view fields of a CollectionToursAdapter.MyViewHolder from its row view. The location
 * image, the name, price and status texts, and the remove text are each found by id and cast to
 * their widget type. Every lookup is required, so a row layout that lacks one of these ids fails
 * when the holder is built.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class CollectionToursAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CollectionToursAdapter$MyViewHolder_ViewBinding(CollectionToursAdapter.MyViewHolder target,
      View source) {
    target.ivLocation = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    // No click is bound here; the adapter sets the remove text's listener itself on every bind.
    target.tvRemove = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove'"), R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
