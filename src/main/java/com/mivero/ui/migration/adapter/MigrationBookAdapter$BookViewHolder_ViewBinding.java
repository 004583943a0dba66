/*
 * Wires a BookViewHolder to its row: iv_prime, tv_name, tv_type and rb_rate are found by id and
 * type, and taps on iv_prime or rl_prime both call onPrimeCLike. Both click handlers are
 * debouncing listeners, which ignore rapid repeat taps.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class MigrationBookAdapter$BookViewHolder_ViewBinding implements Unbinder {
  public View ivPrimeView;
  public View rlPrimeView;

  public MigrationBookAdapter$BookViewHolder_ViewBinding(MigrationBookAdapter.BookViewHolder target,
                                                         View source) {
    View view;
    // iv_prime is both a field and a click target, so one lookup feeds the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_prime, "field 'ivPrime' and method 'onPrimeCLike'");
    target.ivPrime = Utils.castView(view, R.id.iv_prime, "field 'ivPrime'",  ImageView.class);
    ivPrimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimeCLike();
      }
    });
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'",  TextView.class);
    target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'",  TextView.class);
    target.rbRate = Utils.castView(Utils.findRequiredView(source, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'",  RatingBar.class);
    // rl_prime is only a click target and no holder field receives it. Tapping it runs the same
    // onPrimeCLike query as tapping the image.
    view = Utils.findRequiredView(source, R.id.rl_prime, "method 'onPrimeCLike'");
    rlPrimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimeCLike();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
