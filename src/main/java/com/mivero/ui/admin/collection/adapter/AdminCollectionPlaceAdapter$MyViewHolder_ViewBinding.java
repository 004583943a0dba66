/*
 * Connects a place row's image and name views to its holder by finding each required view by id
 * and casting it to the field's type, throwing if either is absent or of another type. The remove
 * label gets a debouncing click listener that calls the holder's onRemoveClick, so rapid repeat
 * taps send one request.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdminCollectionPlaceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View removeView;

  @UiThread
  public AdminCollectionPlaceAdapter$MyViewHolder_ViewBinding(final AdminCollectionPlaceAdapter.MyViewHolder target,
      View source) {
    View view;
    target.ivLocation = Utils.castView(Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'");
    // Stored so the remove label stays reachable from this binding.
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveClick();
      }
    });
  }
  @Override public void unbind() { }
}
