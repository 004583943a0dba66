/*
 * Connects EditCheckinActivity to its layout using Butterknife. The constructor finds each
 * required view by id, checks that it has the field's type, and stores it in the activity. It also
 * puts debounced click listeners on five views that forward to handler methods on the activity.
 * unbind reverses all of this: it nulls every bound field, detaches the listeners and marks the
 * binding as cleared, so it can succeed only once.
 */
package com.mivero.ui.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.vanniktech.emoji.EmojiTextView;

public class EditCheckinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EditCheckinActivity target;

  /**
   * The five click-target fields exist only so unbind can detach their listeners. The add-user and
   * cancel views are not stored anywhere on the activity.
   */
  private View viewAddMedia;

  private View viewCancel;

  private View viewPrivacy;

  private View viewAddUser;

  private View viewSubmit;

  /**
   * Searches from the window's decor view, so the activity's content view has to be set before
   * this runs, or the required lookups will fail.
   */
  @UiThread
  public EditCheckinActivity_ViewBinding(EditCheckinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCheckinActivity_ViewBinding(final EditCheckinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // names both the field and the handler so that the error points to both.
    view = Utils.findRequiredView(source, R.id.cv_add_media, "field 'cvAddMedia' and method 'addMediaClick'");
    // castView checks that the view found is a CardView and throws with the field's name if the
    // layout declares some other type.
    target.cvAddMedia = Utils.castView(view, R.id.cv_add_media, "field 'cvAddMedia'", CardView.class);
    viewAddMedia = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // one, so a quick double tap calls addMediaClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMediaClick();
      }
    });
    // For fields that have no click handler, findRequiredViewAsType does the lookup and the type
    // check in a single call.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'rvPictures'", RecyclerView.class);
    target.rvEmojies = Utils.findRequiredViewAsType(source, R.id.rv_emojies, "field 'rvEmojies'", RecyclerView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.rvAddedUser = Utils.findRequiredViewAsType(source, R.id.rv_added_user, "field 'rvAddedUser'", RecyclerView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvChangeBusiness = Utils.findRequiredViewAsType(source, R.id.tv_change_business, "field 'tvChangeBusiness'", TextView.class);
    // The submit button gets the same treatment as the media card: its field, its retained view
    // and a debounced listener for onSubmitCheckin.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitCheckin'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitCheckin();
      }
    });
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", SocialAutoCompleteTextView.class);
    target.etvFeeling = Utils.findRequiredViewAsType(source, R.id.etv_feeling, "field 'etvFeeling'", EmojiTextView.class);
    target.progressBarUser = Utils.findRequiredViewAsType(source, R.id.progress_user, "field 'progressBarUser'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onPrivacyClick'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick();
      }
    });
    target.ctaUserList = Utils.findRequiredViewAsType(source, R.id.cta_user_list, "field 'ctaUserList'", CallToActionLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Stored as a plain View, so it needs no type check.
    target.llUsers = Utils.findRequiredView(source, R.id.ll_users, "field 'llUsers'");
    // Binds a handler only: the view is looked up to attach its listener, but it goes into no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onAddUserClick'");
    viewAddUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddUserClick();
      }
    });
    // The cancel button is also bound for its handler only. Its view is kept solely so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelCheckin'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelCheckin();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners bound here
   * are also released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditCheckinActivity target = this.target;
    // A second call lands here instead of failing later on the click views, which were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops holding the activity even while the rest
    // of the teardown runs.
    this.target = null;

    target.cvAddMedia = null;
    target.ivUser = null;
    target.rvPictures = null;
    target.rvEmojies = null;
    target.rvUsers = null;
    target.rvAddedUser = null;
    target.tvBusinessName = null;
    target.tvChangeBusiness = null;
    target.btnSubmit = null;
    target.etText = null;
    target.etvFeeling = null;
    target.progressBarUser = null;
    target.ivPrivacy = null;
    target.ctaUserList = null;
    target.placeholder = null;
    target.etSearch = null;
    target.llUsers = null;

    // Each anonymous listener captured the final target parameter. Removing them stops the views
    // from keeping the activity reachable after unbind.
    viewAddMedia.setOnClickListener(null);
    viewAddMedia = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAddUser.setOnClickListener(null);
    viewAddUser = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
