/*
 * Binds a SearchMapAdapter row: tv_text, tv_address and iv_image are cast onto the holder, and
 * rl_main gets a debounced click listener that passes the clicked view to the holder's
 * OnItemClick. The rl_main view itself is kept only in rowView.
 */
package com.mivero.ui.search_map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMapAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View rowView;

  public SearchMapAdapter$MyViewHolder_ViewBinding(final SearchMapAdapter.MyViewHolder holder,
      View source) {
    holder.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    holder.tAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tAddress'"), R.id.tv_address, "field 'tAddress'", TextView.class);
    holder.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    View view;
    // rl_main is found only for its listener; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'OnItemClick'");
    this.rowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.OnItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
