/*
 * Binds a SearchBusinessAdapter row. The three required child views are cast into the holder's
 * text and image fields. Clicks on the rl_main view go through a debouncing listener to the
 * holder's OnItemClick.
 */
package com.mivero.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SearchBusinessAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View itemClickView;

  public SearchBusinessAdapter$MyViewHolder_ViewBinding(final SearchBusinessAdapter.MyViewHolder target,
      View source) {
    View view;
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
    target.tAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tAddress'"), R.id.tv_address, "field 'tAddress'", TextView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    // rl_main is bound only for its click method, not to a holder field, and its view is kept in
    // itemClickView.
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'OnItemClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }
  @Override public void unbind() { }
}
