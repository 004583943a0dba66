package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CollectionUsersAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills tvName, tvUsername and ivProfile from the ids tv_name, tv_username and iv_profile, each
   * cast to its field's widget type.
   */
  public CollectionUsersAdapter2$MyViewHolder_ViewBinding(CollectionUsersAdapter2.MyViewHolder holder, View view) {
    holder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvUsername = Utils.castView(Utils.findRequiredView(view, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'", TextView.class);
    holder.ivProfile = Utils.castView(Utils.findRequiredView(view, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
  }
  @Override public void unbind() { }
}
