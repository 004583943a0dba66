/*
 * Connects a FragmentBusinessAbout to its inflated layout: each view is looked up by id, cast and
 * stored in the fragment's field, and the clickable ones get debounced listeners that call the
 * matching handler. The more handler is attached to the tv_more view, while the tvMore field is
 * filled from iv_more, so these are two separate ids.
 */
package com.mivero.ui.business.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentBusinessAbout_ViewBinding implements Unbinder {
  public View addressView;

  public View phoneNumberView;

  public View moreView;

  public View mapView;

  @UiThread
  public FragmentBusinessAbout_ViewBinding(FragmentBusinessAbout target, View source) {
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onRouteClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    this.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRouteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onPhoneClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    this.phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneClick();
      }
    });
    // iv_more is only stored in the field, with no reference kept here and no listener attached.
    target.tvMore = Utils.castView(Utils.findRequiredView(source, R.id.iv_more, "field 'tvMore'"), R.id.iv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onMoreFeatureClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoreFeatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map, "method 'onMapClick'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapClick();
      }
    });
  }

  /**
   * Empty, so the stored views and click listeners stay in place after unbind.
   */
  @Override
  @UiThread
  public void unbind() {
  }
}
