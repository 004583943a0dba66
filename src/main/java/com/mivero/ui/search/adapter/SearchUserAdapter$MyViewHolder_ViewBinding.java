/*
 * Binds a SearchUserAdapter row by finding four required views and casting each into the holder's
 * field: two labels, the image and the follow button. No listeners are attached here, because row
 * clicks are set in onBindViewHolder.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class SearchUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SearchUserAdapter$MyViewHolder_ViewBinding(SearchUserAdapter.MyViewHolder target,
      View source) {
    target.tvUsername = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnFollow = Utils.castView(Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'"), R.id.btn_follow, "field 'btnFollow'", Button.class);
  }
  @Override public void unbind() { }
}
