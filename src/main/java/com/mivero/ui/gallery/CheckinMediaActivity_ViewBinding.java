/*
 * Binds the checkin media screen's views by id into the activity's public fields and routes clicks
 * on the mute and back views to onMuteClick and onBackClick. Each lookup is checked for presence
 * and type, and both click views are kept in fields.
 */
package com.mivero.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;
import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CheckinMediaActivity_ViewBinding implements Unbinder {
  public View muteView;

  public View backView;

  public CheckinMediaActivity_ViewBinding(final CheckinMediaActivity target, View source) {
    View view;
    // findRequiredView fails with an error naming the field or method when the id is missing from
    // the layout, and castView checks the view against the expected class.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pvPlayer = Utils.castView(Utils.findRequiredView(source, R.id.pv_player, "field 'pvPlayer'"), R.id.pv_player, "field 'pvPlayer'", PlayerView.class);
    target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.pbProgress = Utils.castView(Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'"), R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.view_mute, "method 'onMuteClick'");
    muteView = view;
    // The debouncing listener drops taps that arrive before the previous one is handled, so a fast
    // double tap toggles mute only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuteClick();
      }
    });
    // The back handler sits on the tv_back view in the layout, separate from the toolbar
    // navigation listener set in onCreate.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }
  /**
   * unbind does nothing, so the activity's fields and both click listeners stay set after it is
   * called.
   */
  @Override public void unbind() { }
}
