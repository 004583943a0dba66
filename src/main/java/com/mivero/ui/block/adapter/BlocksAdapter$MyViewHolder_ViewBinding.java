/*
 * Fills the three view fields of a BlocksAdapter.MyViewHolder from its row view and sends clicks
 * on iv_profile and tv_unblock to the holder's onProfileClick and onBlockClick through debouncing
 * listeners. The two clicked views are kept in this object so unbind can detach their listeners
 * after nulling the holder's fields, and unbind may run only once.
 */
package com.mivero.ui.block.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BlocksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BlocksAdapter.MyViewHolder target;

  public View viewIvProfile;

  /**
   * tv_unblock has no field on the holder, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  public View viewTvUnblock;

  @UiThread
  public BlocksAdapter$MyViewHolder_ViewBinding(final BlocksAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    viewIvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unblock, "method 'onBlockClick'");
    viewTvUnblock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlocksAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;
    target.ivProfile = null;

    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;
    viewTvUnblock.setOnClickListener(null);
    viewTvUnblock = null;
  }
}
