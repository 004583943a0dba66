/*
 * Binds Fragment4JourneyType to its inflated layout. It looks up each required view by id, casts
 * the cover image and toolbar into the fragment's fields, and attaches debouncing click listeners
 * that forward taps on the back, add-check-in and check-ins views to the matching fragment
 * methods. A missing id makes findRequiredView throw, with the field or method named in the
 * message. The clicked views are kept in the three public fields; unbind does nothing, so they and
 * their listeners stay attached.
 */
package com.mivero.ui.journey.add_journey.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class Fragment4JourneyType_ViewBinding implements Unbinder {

  public View backView;
  public View addCheckinView;
  public View checkinsView;

  public Fragment4JourneyType_ViewBinding(final Fragment4JourneyType target, View source) {
    View view;
    target.ivCover =
        Utils.castView(
            Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"),
            R.id.iv_cover,
            "field 'ivCover'",
            ImageView.class);
    target.toolbar =
        Utils.castView(
            Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
            R.id.toolbar,
            "field 'toolbar'",
            Toolbar.class);

    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackCheckinClick'");
    backView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onBackCheckinClick();
          }
        });

    view = Utils.findRequiredView(source, R.id.ll_add_checkin, "method 'onNewCheckinClick'");
    addCheckinView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onNewCheckinClick();
          }
        });

    view = Utils.findRequiredView(source, R.id.ll_checkins, "method 'onAllCheckinClick'");
    checkinsView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            // Only this handler receives the tapped view.
            target.onAllCheckinClick(clickedView);
          }
        });
  }
  @Override public void unbind() { }
}
