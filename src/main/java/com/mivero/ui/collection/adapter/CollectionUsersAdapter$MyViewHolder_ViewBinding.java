/*
 * Fills the name text and profile image fields of a CollectionUsersAdapter.MyViewHolder from the
 * item view. Each view is found by resource id and cast to its widget class, and a missing view
 * fails with the quoted field name in the error.
 */
package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CollectionUsersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CollectionUsersAdapter$MyViewHolder_ViewBinding(CollectionUsersAdapter.MyViewHolder holder, View view) {
    holder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    holder.ivProfile = Utils.castView(Utils.findRequiredView(view, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
  }
  @Override public void unbind() { }
}
