/*
 * Binds a MetaMapAdapter row by looking up ll_main, iv_icon and tv_text in source and storing them
 * on the holder, with the icon and text cast to ImageView and TextView; no listeners are attached.
 */
package com.mivero.ui.search_map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class MetaMapAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MetaMapAdapter$MyViewHolder_ViewBinding(MetaMapAdapter.MyViewHolder holder,
      View source) {
    holder.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    holder.ivIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    holder.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
