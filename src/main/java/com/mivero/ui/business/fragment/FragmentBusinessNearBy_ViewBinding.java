/*
 * Connects a FragmentBusinessNearBy to its inflated layout by finding, casting and storing the two
 * RecyclerViews and two title views in the fragment's fields. Taps on the rl_map container are
 * sent, debounced, to onMapClick.
 */
package com.mivero.ui.business.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentBusinessNearBy_ViewBinding implements Unbinder {
  public View mapView;

  @UiThread
  public FragmentBusinessNearBy_ViewBinding(FragmentBusinessNearBy target, View source) {
    View view;
    // Each findRequiredView throws when the id is missing, and castView throws when the view is
    // not the named type, so a mismatched layout fails here rather than later.
    target.tvSimilar = Utils.castView(Utils.findRequiredView(source, R.id.tv_similar, "field 'tvSimilar'"), R.id.tv_similar, "field 'tvSimilar'", TextView.class);
    target.rvSuggest = Utils.castView(Utils.findRequiredView(source, R.id.rv_suggest, "field 'rvSuggest'"), R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
    target.tvSuggest = Utils.castView(Utils.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest'"), R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.rvSimilar = Utils.castView(Utils.findRequiredView(source, R.id.rv_similar, "field 'rvSimilar'"), R.id.rv_similar, "field 'rvSimilar'", RecyclerView.class);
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
   * Empty: the map listener and mapView stay set after unbind.
   */
  @Override
  @UiThread
  public void unbind() {
  }
}
