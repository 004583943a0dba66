/*
 * Binds a SearchUserMonthlyAdapter row by finding the username label, image and follow button as
 * required views and casting each into the holder. Nothing here attaches a listener.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class SearchUserMonthlyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SearchUserMonthlyAdapter$MyViewHolder_ViewBinding(SearchUserMonthlyAdapter.MyViewHolder target,
      View source) {
    target.tvUsername = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnFollow = Utils.castView(Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'"), R.id.btn_follow, "field 'btnFollow'", Button.class);
  }
  @Override public void unbind() { }
}
