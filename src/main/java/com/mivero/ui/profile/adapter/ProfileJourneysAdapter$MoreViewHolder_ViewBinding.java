package com.mivero.ui.profile.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Attaches the "see all" click on rl_main to the holder. findRequiredView fails if the layout has no
 * rl_main view.
 */
public class ProfileJourneysAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  public View mainView;

  public ProfileJourneysAdapter$MoreViewHolder_ViewBinding(
      final ProfileJourneysAdapter.MoreViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'onSeeAllToursClick'");
    mainView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onSeeAllToursClick();
          }
        }
    );
  }

  @Override
  public void unbind() {
  }
}
