/*
 * Connects AddCheckinActivity to its layout. The constructor looks up each required view in
 * source, casts it into the matching field of target, and attaches a text watcher or a debounced
 * click listener that calls one of target's handlers. Views that get a listener are also kept in
 * this binding's public View fields, so unbind can detach them later. unbind clears target's
 * fields and the listeners exactly once and leaves this binding unusable. The constructor must run
 * on the UI thread after the layout is inflated, because every lookup fails if a view is missing.
 */
package com.mivero.ui.add_checkin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import com.google.android.material.appbar.AppBarLayout;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.TopActionLayout;

/**
 * Binds AddCheckinActivity fields to views in source and routes their clicks to its handlers.
 */
public class AddCheckinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mark the binding as already
   * cleared.
   */
  private AddCheckinActivity target;

  /**
   * This field and the others below hold the views that got a listener, so unbind can reach them
   * even after target's own fields are cleared; etSearchView holds the view that has the text
   * watcher.
   */
  public View etSearchView;
  public View rlAddBusinessView;
  public View rlAddJourneyView;
  public View btnNewPlaceView;
  public View ivBackView;
  public View tvTypeView;
  public View tvRemoveJourneyView;
  public View btnSubmitView;
  public View ivTutorialView;
  public View rlAddPhotoView;

  @UiThread
  public AddCheckinActivity_ViewBinding(final AddCheckinActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // has the wrong type; the quoted text names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.ivUser, "field 'ivUser'");
    target.ivUser = Utils.castView(view, R.id.ivUser, "field 'ivUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    // etSearch is bound twice: as a typed field and as the source of onSearchChanged calls.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onSearchChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change hook forwards anything, so target gets the finished Editable once
        // per edit, including edits made by code.
        target.onSearchChanged(s);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProgress, "field 'llProgress'");
    // llProgress and llContent are stored as plain Views with no cast, so any view type under
    // these ids is accepted.
    target.llProgress = view;
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llContent = view;
    view = Utils.findRequiredView(source, R.id.rlAddBusiness, "field 'rlAddBusiness' and method 'onAddBusinessClick'");
    target.rlAddBusiness = view;
    rlAddBusinessView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // starts the add-business flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This handler gets the clicked view; the add-journey, new-place, cancel-journey and
        // tutorial handlers take no arguments.
        target.onAddBusinessClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddJourney, "field 'rlAddJourney' and method 'onAddJourneyClick'");
    target.rlAddJourney = view;
    rlAddJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddJourneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvNearby, "field 'rvNearby'");
    target.rvNearby = Utils.castView(view, R.id.rvNearby, "field 'rvNearby'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnNewPlace, "field 'btnNewPlace' and method 'onNewBusinessClick'");
    target.btnNewPlace = Utils.castView(view, R.id.btnNewPlace, "field 'btnNewPlace'", LoadingTextButton.class);
    btnNewPlaceView = view;
    // btnNewPlace is a LoadingTextButton; the click reaches onNewBusinessClick whatever the
    // button's loading state is, because no check is made here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewBusinessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvPictures, "field 'rvPictures'");
    target.rvPictures = Utils.castView(view, R.id.rvPictures, "field 'rvPictures'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.etText, "field 'etText'");
    // etText must be a SocialAutoCompleteTextView in the layout, or castView throws.
    target.etText = Utils.castView(view, R.id.etText, "field 'etText'", SocialAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ivPrivacy, "field 'ivPrivacy'");
    target.ivPrivacy = Utils.castView(view, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onTypeClick'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTypeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlaceTitle, "field 'tvPlaceTitle'");
    target.tvPlaceTitle = Utils.castView(view, R.id.tvPlaceTitle, "field 'tvPlaceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddJourney, "field 'tvAddJourney'");
    target.tvAddJourney = Utils.castView(view, R.id.tvAddJourney, "field 'tvAddJourney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRemoveJourney, "field 'tvRemoveJourney' and method 'onCancelJourneyClick'");
    target.tvRemoveJourney = Utils.castView(view, R.id.tvRemoveJourney, "field 'tvRemoveJourney'", TextView.class);
    tvRemoveJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelJourneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", LoadingTextButton.class);
    btnSubmitView = view;
    // The submit click passes the button view to onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlace, "field 'ivPlace'");
    target.ivPlace = Utils.castView(view, R.id.ivPlace, "field 'ivPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddJourney, "field 'ivAddJourney'");
    target.ivAddJourney = Utils.castView(view, R.id.ivAddJourney, "field 'ivAddJourney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = Utils.castView(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ctaPlaceList, "field 'ctaPlaceList'");
    target.ctaPlaceList = Utils.castView(view, R.id.ctaPlaceList, "field 'ctaPlaceList'", CallToActionLayout.class);
    view = Utils.findRequiredView(source, R.id.ctaJourneyList, "field 'ctaJourneyList'");
    target.ctaJourneyList = Utils.castView(view, R.id.ctaJourneyList, "field 'ctaJourneyList'", CallToActionLayout.class);
    view = Utils.findRequiredView(source, R.id.taLayoutJourney, "field 'taLayoutJourney'");
    target.taLayoutJourney = Utils.castView(view, R.id.taLayoutJourney, "field 'taLayoutJourney'", TopActionLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTutorial, "field 'ivTutorial' and method 'onResetTutorial'");
    target.ivTutorial = Utils.castView(view, R.id.ivTutorial, "field 'ivTutorial'", ImageView.class);
    ivTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResetTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvJourneys, "field 'rvJourneys'");
    target.rvJourneys = Utils.castView(view, R.id.rvJourneys, "field 'rvJourneys'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.progressPlace, "field 'progressPlace'");
    target.progressPlace = Utils.castView(view, R.id.progressPlace, "field 'progressPlace'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.progressJourney, "field 'progressJourney'");
    target.progressJourney = Utils.castView(view, R.id.progressJourney, "field 'progressJourney'", ContentLoadingProgressBar.class);
    // rlAddPhoto has only a method binding and no field, so target holds no reference to it and
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.rlAddPhoto, "method 'onAddPhotoClick'");
    rlAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddPhotoClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be cleared before the views are released.
    AddCheckinActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the activity is null, so activity code that runs after
    // unbind must not use these views.
    target.ivUser = null;
    target.tvName = null;
    target.etSearch = null;
    target.llProgress = null;
    target.llContent = null;
    target.rlAddBusiness = null;
    target.rlAddJourney = null;
    target.tvSearch = null;
    target.rvNearby = null;
    target.btnNewPlace = null;
    target.rvPictures = null;
    target.ivBack = null;
    target.etText = null;
    target.ivPrivacy = null;
    target.tvType = null;
    target.tvPlaceTitle = null;
    target.tvAddJourney = null;
    target.tvRemoveJourney = null;
    target.btnSubmit = null;
    target.ivPlace = null;
    target.ivAddJourney = null;
    target.appbar = null;
    target.ctaPlaceList = null;
    target.ctaJourneyList = null;
    target.taLayoutJourney = null;
    target.ivTutorial = null;
    target.rvJourneys = null;
    target.progressPlace = null;
    target.progressJourney = null;
    etSearchView = null;
    // Removing each click listener stops the views, which may outlive this binding, from calling
    // back into the activity after unbind.
    rlAddBusinessView.setOnClickListener(null);
    rlAddBusinessView = null;
    rlAddJourneyView.setOnClickListener(null);
    rlAddJourneyView = null;
    btnNewPlaceView.setOnClickListener(null);
    btnNewPlaceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvRemoveJourneyView.setOnClickListener(null);
    tvRemoveJourneyView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivTutorialView.setOnClickListener(null);
    ivTutorialView = null;
    rlAddPhotoView.setOnClickListener(null);
    rlAddPhotoView = null;
  }
}
