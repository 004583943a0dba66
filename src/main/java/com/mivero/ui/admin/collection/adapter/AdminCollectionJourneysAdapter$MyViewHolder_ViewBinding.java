/*
 * Wires one journey row's views into its holder. Each required view is found by id in the inflated
 * row, cast to the field's widget type and stored on the holder. The remove label gets a click
 * listener that forwards to the holder's onRemoveClick. This must run after the row layout is
 * inflated, because a missing id or a view of the wrong type throws here rather than at first use.
 */
package com.mivero.ui.admin.collection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdminCollectionJourneysAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so the remove label stays reachable from this binding.
   */
  public View removeView;

  @UiThread
  public AdminCollectionJourneysAdapter$MyViewHolder_ViewBinding(final AdminCollectionJourneysAdapter.MyViewHolder target, View source) {
    View view;
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    target.ivProfile2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'"), R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
    target.ivAdd = Utils.castView(Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'");
    removeView = view;
    // The debouncing listener drops a quick repeat click, so one tap triggers at most one remove
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveClick();
      }
    });
  }
  @Override public void unbind() { }
}
