/*
 * Wires one conversation row to its MyViewHolder. The constructor looks up the name, description
 * and profile views in the row, stores them in the holder's fields, and attaches click handlers
 * that forward taps on the profile image to onProfileClick and taps on the whole row to
 * onConversationClick. unbind undoes both halves and may be called only once.
 */
package com.mivero.ui.messaging.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class ConversationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConversationListAdapter.MyViewHolder target;

  /**
   * Kept so unbind can remove the row's click listener.
   */
  private View mainView;

  /**
   * Kept so unbind can remove the profile image's click listener.
   */
  private View profileView;

  @UiThread
  public ConversationListAdapter$MyViewHolder_ViewBinding(final ConversationListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // One lookup serves both the ivProfile field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onProfileClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    profileView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // reaches onProfileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'onConversationClick'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConversationClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListAdapter.MyViewHolder target = this.target;
    // target is cleared before the views, so a second unbind fails here rather than on a null
    // profileView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescription = null;
    target.ivProfile = null;

    profileView.setOnClickListener(null);
    profileView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
