/*
 * Connects the views of a FragmentDoCheckin layout to the fragment's fields and routes clicks and
 * search-text changes to the fragment's handler methods. The constructor finds each required view
 * by id under the given root, casts it to its field's type and keeps its own reference to every
 * view it attaches a listener to. unbind reverses all of this and may run only once: afterwards
 * the fragment's view fields are null, and a second call throws.
 */
package com.mivero.ui.add_checkin.fragment;

import android.text.Editable;
import android.text.TextWatcher;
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

public class FragmentDoCheckin_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private FragmentDoCheckin target;

  /**
   * Views with listeners are also kept here because two of them (cancel and add-user) have no
   * fragment field, and unbind still needs every one to detach its listener.
   */
  private View viewCvAddMedia;

  private View viewTvChangeBusiness;

  private View viewBtnSubmit;

  private View viewIvPrivacy;

  private View viewEtSearch;

  /**
   * Kept so unbind can remove exactly this instance; removeTextChangedListener only removes the
   * same object that was added.
   */
  private TextWatcher viewEtSearchTextWatcher;

  private View viewBtnCancel;

  private View viewTvAddUser;

  @UiThread
  public FragmentDoCheckin_ViewBinding(final FragmentDoCheckin target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.cv_add_media, "field 'cvAddMedia' and method 'addMediaClick'");
    // castView checks the found view against CardView and throws on a mismatch instead of failing
    // later at use.
    target.cvAddMedia = Utils.castView(view, R.id.cv_add_media, "field 'cvAddMedia'", CardView.class);
    viewCvAddMedia = view;
    // Debounced listener, so a rapid double tap reaches addMediaClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMediaClick();
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'rvPictures'", RecyclerView.class);
    target.rvEmojies = Utils.findRequiredViewAsType(source, R.id.rv_emojies, "field 'rvEmojies'", RecyclerView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.rvAddedUser = Utils.findRequiredViewAsType(source, R.id.rv_added_user, "field 'rvAddedUser'", RecyclerView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    // Same pattern as above: one lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_change_business, "field 'tvChangeBusiness' and method 'onChangeBusiness'");
    target.tvChangeBusiness = Utils.castView(view, R.id.tv_change_business, "field 'tvChangeBusiness'", TextView.class);
    viewTvChangeBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeBusiness();
      }
    });
    // Debouncing here keeps a quick double tap from calling onSubmitCheckin twice.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitCheckin'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", LoadingTextButton.class);
    viewBtnSubmit = view;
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
    viewIvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick();
      }
    });
    target.ctaUserList = Utils.findRequiredViewAsType(source, R.id.cta_user_list, "field 'ctaUserList'", CallToActionLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    // Only onTextChanged forwards; castParam turns the CharSequence into the Editable that
    // onSearchChanged expects and throws if it is not one.
    viewEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearchChanged(Utils.castParam(s, "onTextChanged", 0, "onSearchChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSearchTextWatcher);
    // Declared as a plain View on the fragment, so no cast is needed.
    target.llUsers = Utils.findRequiredView(source, R.id.ll_users, "field 'llUsers'");
    // No fragment field for this button; only the click handler is bound, and viewBtnCancel is the
    // sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'addCancelClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onAddUserClick'");
    viewTvAddUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDoCheckin target = this.target;
    // Stops a second unbind from running on fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding the
    // destroyed views.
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

    // The anonymous listeners capture target, so they are detached to keep the fragment from
    // staying reachable through the views.
    viewCvAddMedia.setOnClickListener(null);
    viewCvAddMedia = null;
    viewTvChangeBusiness.setOnClickListener(null);
    viewTvChangeBusiness = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewIvPrivacy.setOnClickListener(null);
    viewIvPrivacy = null;
    ((TextView) viewEtSearch).removeTextChangedListener(viewEtSearchTextWatcher);
    // The watcher is removed before its reference is cleared, because removal needs the same
    // instance.
    viewEtSearchTextWatcher = null;
    viewEtSearch = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewTvAddUser.setOnClickListener(null);
    viewTvAddUser = null;
  }
}
