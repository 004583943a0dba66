/*
 * Connects the more tile of the media adapter. The constructor finds rl_more, keeps it in moreView
 * and routes its clicks to the holder's onSeeAllToursClick.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches the "more" click on rl_more. findRequiredView fails if the layout has no rl_more view.
 */
public class ProfileMediaAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  public View moreView;

  public ProfileMediaAdapter$MoreViewHolder_ViewBinding(
      final ProfileMediaAdapter.MoreViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onSeeAllToursClick'");
    moreView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap fires onSeeAllToursClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onSeeAllToursClick();
          }
        }
    );
  }

  /**
   * Nothing is released here: the click listener and moreView stay in place.
   */
  @Override
  public void unbind() {
  }
}
