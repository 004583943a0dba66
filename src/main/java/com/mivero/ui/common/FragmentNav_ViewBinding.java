/*
 * Binds the navigation fragment's layout to it: the constructor looks up five display widgets into
 * fields of the fragment and attaches click listeners on nine rows or buttons that call the
 * matching fragment handler. The clickable views are kept in fields of the binding only so unbind
 * can detach their listeners. Construct it once per inflated view and call unbind exactly once
 * when that view is torn down; a second call throws.
 */
package com.mivero.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class FragmentNav_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; doubles as the flag that rejects a repeated unbind.
   */
  private FragmentNav target;

  private View llProfile;

  private View llSearchFriend;

  private View fabSetting;

  private View llAddNewLocation;

  private View llFavorites;

  private View llBlocks;

  private View llDrafts;

  private View llFindFriend;

  private View llTerms;

  @UiThread
  public FragmentNav_ViewBinding(final FragmentNav target, View source) {
    this.target = target;

    // Reused for each clickable lookup before it is stored in its own field.
    View view;
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDraftCount = Utils.findRequiredViewAsType(source, R.id.tv_draft_count, "field 'tvDraftCount'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profile, "method 'onProfileClick'");
    llProfile = view;
    // The debouncing listener drops rapid repeated taps before calling the handler; the anonymous
    // class captures target, which keeps the fragment reachable from the view until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_friend, "method 'onSearchClick'");
    llSearchFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_setting, "method 'onSettingClick'");
    fabSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_new_location, "method 'onNewLocationClick'");
    llAddNewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorites, "method 'onFavoritesClick'");
    llFavorites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blocks, "method 'onBlocksClick'");
    llBlocks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlocksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drafts, "method 'onDraftClick'");
    llDrafts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDraftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_friend, "method 'onFindFriendsClick'");
    llFindFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindFriendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms, "method 'onTermsClick'");
    llTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNav target = this.target;
    // Guards against a double unbind: target is cleared before anything else, so a second call
    // finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view without holding the old
    // widgets.
    target.ivProfile = null;
    target.tvName = null;
    target.tvUser = null;
    target.tvDraftCount = null;
    target.tvVersion = null;

    // Removing each listener breaks the view-to-fragment link the anonymous listeners held; the
    // field is then nulled so the binding drops the view too.
    llProfile.setOnClickListener(null);
    llProfile = null;
    llSearchFriend.setOnClickListener(null);
    llSearchFriend = null;
    fabSetting.setOnClickListener(null);
    fabSetting = null;
    llAddNewLocation.setOnClickListener(null);
    llAddNewLocation = null;
    llFavorites.setOnClickListener(null);
    llFavorites = null;
    llBlocks.setOnClickListener(null);
    llBlocks = null;
    llDrafts.setOnClickListener(null);
    llDrafts = null;
    llFindFriend.setOnClickListener(null);
    llFindFriend = null;
    llTerms.setOnClickListener(null);
    llTerms = null;
  }
}
