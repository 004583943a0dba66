/*
 * Binds one MapSuggestAdapter row: six views are looked up in source and cast onto the holder's
 * fields, then the route card and the view_no_action view get click listeners that call the
 * holder's onRouteClick and onRateClick. The two clickable views are kept in fields of this
 * binding, not stored on the holder.
 */
package com.mivero.ui.search_map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapSuggestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public View routeView;

  public View rateView;

  public MapSuggestAdapter$MyViewHolder_ViewBinding(final MapSuggestAdapter.MyViewHolder holder,
      View source) {
    holder.ivLocation = Utils.castView(Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation'"), R.id.iv_location, "field 'ivLocation'", ImageView.class);
    holder.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvCat = Utils.castView(Utils.findRequiredView(source, R.id.tv_cat, "field 'tvCat'"), R.id.tv_cat, "field 'tvCat'", TextView.class);
    holder.tvDistance = Utils.castView(Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'", TextView.class);
    holder.tvRate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rate, "field 'tvRate'"), R.id.tv_rate, "field 'tvRate'", TextView.class);
    holder.rbRate = Utils.castView(Utils.findRequiredView(source, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'", RatingBar.class);
    View view;
    // cd_route has no holder field; it is looked up only to take the click listener.
    view = Utils.findRequiredView(source, R.id.cd_route, "method 'onRouteClick'");
    this.routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onRouteClick();
      }
    });
    // The rate callback is attached to view_no_action rather than to rb_rate, so taps on that
    // view, not on the rating bar itself, reach onRateClick.
    view = Utils.findRequiredView(source, R.id.view_no_action, "method 'onRateClick'");
    this.rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onRateClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
