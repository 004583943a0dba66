/*
 * Sets the four view fields of a FriendsAdapter.MyViewHolder from its inflated item view and makes
 * taps on the profile image call the holder's onProfileClick. The constructor does all the wiring,
 * and unbind undoes it. unbind may be called only once per binding.
 */
package com.mivero.ui.profile.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class FriendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Once unbind has run this is null, and that null is what marks the binding as released.
   */
  private FriendsAdapter.MyViewHolder boundHolder;

  /**
   * Kept because unbind clears the holder's ivProfile field but must still detach the click
   * listener from this view.
   */
  public View ivProfileView;

  public FriendsAdapter$MyViewHolder_ViewBinding(final FriendsAdapter.MyViewHolder target,
      View source) {
    this.boundHolder = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = Utils.castView(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    // The debouncing listener suppresses rapid repeated taps, so onProfileClick is not fired twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendsAdapter.MyViewHolder target = boundHolder;
    // A second unbind call reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundHolder = null;

    target.tvName = null;
    target.tvDescription = null;
    target.btnFollow = null;
    target.ivProfile = null;

    // Removing the listener stops the view from keeping a reference to the released holder.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
  }
}
