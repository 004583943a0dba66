/*
 * Fills a view holder's four row views by id: each required view is looked up in the inflated row,
 * cast to its field type and stored on the holder.
 */
package com.mivero.ui.youtomail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ConversationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ConversationListAdapter$MyViewHolder_ViewBinding(ConversationListAdapter.MyViewHolder target, View source) {
    // The quoted field name appears only in the exception thrown when the id is missing or the
    // view has another type.
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
