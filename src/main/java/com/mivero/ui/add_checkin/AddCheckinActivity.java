/*
 * Builds the screen for composing and submitting a check-in: the user picks a place from a paged
 * list of nearby or searched businesses, may attach a journey, writes text with hashtag and
 * mention suggestions, adds up to ten photos and chooses a privacy level. onCreate binds the
 * views, points the presenter at this activity, reads any business or check-in passed as JSON,
 * starts the location lookup and starts the upload and check-in services. The presenter and
 * several listener classes then call back into the public methods and fields. selectedBusiness,
 * journeyId and privacy are the state that onSubmitClick checks before handing a request to the
 * presenter. The services are stopped on a confirmed back or on destroy, unless checkinSaved is
 * true.
 */
package com.mivero.ui.add_checkin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.services.Checkin2Service;
import com.mivero.services.Upload2Service;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_checkin.adapter.CheckinJourneysAdapter;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.TopActionLayout;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

import app.base.BaseActivity;

import app.media2.ImageUtils;
import app.media2.MediaUtils;
import app.media2.PermissionUtils;

import app.checkin.BusinessDetailCallback;
import app.checkin.CheckinPresenter;
import app.checkin.CheckinView;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.DialogPresenterCallback;

import app.dispatch2.ClickRouter;
import app.dispatch2.MultiCallbackHandler;
import dispatch.PresenterAction;

import app.ui.listener.ActionDialogClickListener;
import app.ui.listener.AddCheckinConnectionCallbacks;
import app.ui.listener.AddCheckinTagSearchListener;
import app.ui.listener.AddCheckinUserSearchListener;
import app.ui.listener.DismissClickListener;
import app.ui.listener.DismissDialogListener;
import app.ui.listener.DismissMessageListener;
import app.ui.listener.JourneyDialogClickListener;
import app.ui.listener.LocationErrorCallback;
import app.ui.listener.LocationSettingsCallback;
import app.ui.listener.PrivacyMenuItemListener;
import app.ui.listener.SearchTextRunnable;

import app.media4.MediaAddedAdapter;

import app.scroll.EndlessScrollListener;

import admin.slider.ActionDispatcher;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import com.hendraanggrian.appcompat.widget.HashtagArrayAdapter;
import com.hendraanggrian.appcompat.widget.MentionArrayAdapter;

import com.hendraanggrian.appcompat.widget.Hashtag;
import com.hendraanggrian.appcompat.widget.Mention;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import util.Toasts;

import intro.IntroView;

import shape.CircleShape;
import shape.Focus;
import shape.RectShape;
import shape.ShapeType;

import target.ViewTarget;

import prefs.PreferencesManager;

import tutorial.ShowNextTutorialListener;

import runnables.ScrollRunnable;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the CheckinView for CheckinPresenter. Views and state are public fields, and helper
 * objects such as SearchTextRunnable, PrivacyMenuItemListener and the dispatchers are built with
 * this activity itself as an argument.
 */
public class AddCheckinActivity extends BaseActivity implements CheckinView {
    public static final int REQUEST_CODE = 0;

    public static final int NONE = 0;
    @BindView(R.id.ivUser)
    public ImageView ivUser;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.llProgress)
    public View llProgress;
    @BindView(R.id.llContent)
    public View llContent;
    @BindView(R.id.rlAddBusiness)
    public View rlAddBusiness;
    @BindView(R.id.rlAddJourney)
    public View rlAddJourney;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.rvNearby)
    public RecyclerView rvNearby;
    @BindView(R.id.btnNewPlace)
    public LoadingTextButton btnNewPlace;
    @BindView(R.id.rvPictures)
    public RecyclerView rvPictures;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.etText)
    public SocialAutoCompleteTextView etText;
    @BindView(R.id.ivPrivacy)
    public ImageView ivPrivacy;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.tvPlaceTitle)
    public TextView tvPlaceTitle;
    @BindView(R.id.tvAddJourney)
    public TextView tvAddJourney;
    @BindView(R.id.tvRemoveJourney)
    public TextView tvRemoveJourney;
    @BindView(R.id.btnSubmit)
    public LoadingTextButton btnSubmit;
    @BindView(R.id.ivPlace)
    public ImageView ivPlace;
    @BindView(R.id.ivAddJourney)
    public ImageView ivAddJourney;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.ctaPlaceList)
    public CallToActionLayout ctaPlaceList;
    @BindView(R.id.ctaJourneyList)
    public CallToActionLayout ctaJourneyList;
    @BindView(R.id.taLayoutJourney)
    public TopActionLayout taLayoutJourney;
    @BindView(R.id.ivTutorial)
    public ImageView ivTutorial;
    @BindView(R.id.rvJourneys)
    public RecyclerView rvJourneys;
    @BindView(R.id.progressPlace)
    public ContentLoadingProgressBar progressPlace;
    @BindView(R.id.progressJourney)
    public ContentLoadingProgressBar progressJourney;
    /**
     * Current privacy choice. It starts as PUBLIC, and onCreate replaces it with the saved setting
     * through setPrivacy unless a pending request was passed in.
     */
    public PrivacyType privacy = PrivacyType.PUBLIC;
    /**
     * True when the screen was opened with a business extra, or with a check-in that already
     * carries a business.
     */
    public boolean fromBusiness = false;
    /**
     * Check-in parsed from the checkinEntity extra. Gson returns null for an absent extra, and
     * onCreate then generates a fresh random UUID instead of reusing this one's.
     */
    public CheckinEntity checkin;
    /**
     * Place chosen for the check-in. onSubmitClick refuses to submit while it is null and shows
     * the place_is_required error.
     */
    public BusinessEntity selectedBusiness;
    /**
     * Photos added so far. Its item count enforces the limit of ten, both in onAddPhotoClick and
     * again in onSubmitClick.
     */
    public MediaAddedAdapter photosAdapter = new MediaAddedAdapter();
    public SearchBusinessAdapter nearbyAdapter = new SearchBusinessAdapter();
    /** Pages the place list; a new search resets it (SearchTextRunnable). */
    public EndlessScrollListener placesScrollListener;
    public CheckinJourneysAdapter journeysAdapter = new CheckinJourneysAdapter();
    public HashtagArrayAdapter<Hashtag> hashtagAdapter;
    public MentionArrayAdapter<Mention> mentionAdapter;
    /**
     * Starts at -1 and is passed unchanged to presenter.submit.
     */
    public int selectedId = -1;
    public CheckinPresenter presenter;
    /**
     * Id of the attached journey, or null. setJourney sets it and onCancelJourneyClick clears it;
     * while it is non-null, onSubmitClick only submits if privacy is PUBLIC.
     */
    public String journeyId;
    public LatLng location;
    /**
     * Created lazily on the first checkLocationSettings call and reused by later calls, so only
     * one client is built and connected.
     */
    public GoogleApiClient locationClient;
    /**
     * Request restored from the addRequestCheckIn extra. While it is handled, the form stays
     * hidden and the submit button stays in its loading state.
     */
    public AddCheckinRequest pendingRequest;
    /**
     * Read only in onDestroy: while it is false, leaving the screen stops the upload and check-in
     * services.
     */
    public boolean checkinSaved = false;
    /**
     * A single background thread; onCreate uses it to run a ScrollRunnable five seconds later when
     * a pending request was passed in.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Closes the place list and restores the app bar that onAddBusinessClick hid, keeping the
     * place spinner shown and raising an error toast.
     */
    @Override
    public void onRequestStart() {
        progressPlace.show();
        Toasts.showError(this, getString(R.string.no_internet_and_try_again));
        ctaPlaceList.close();
        appbar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the place list from scratch. It clears old results, hides the app bar while the list
     * is open, and requests page 0 of nearby places with an empty query. Each path that closes the
     * list makes the app bar visible again.
     */
    @OnClick
    public void onAddBusinessClick(View view) {
        nearbyAdapter.clearItems();
        progressPlace.show();
        appbar.setVisibility(View.GONE);
        presenter.loadNearbyBusinesses(0, "");
        updateSearchHint();
        hideCurrentKeyboard();
        ctaPlaceList.open();
    }

    @OnClick
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Back first closes whichever overlay is open, the place list before the journey list. Only
     * when both are closed does it ask for confirmation; answering yes leaves the screen and stops
     * the services.
     */
    @Override
    public void onBackPressed() {
        try {
            if (ctaPlaceList.isOpen()) {
                ctaPlaceList.close();
                appbar.setVisibility(View.VISIBLE);
            } else if (ctaJourneyList.isOpen()) {
                ctaJourneyList.close();
            } else {
                // Captured so that the dialog lambda can call stopCheckinServices on this
                // activity.
                AddCheckinActivity activity = AddCheckinActivity.this;

                new AlertDialog.Builder(this)
                        .setTitle(R.string.cancel)
                        .setMessage(R.string.are_you_sure)
                        .setNegativeButton(R.string.no, DismissMessageListener.DISMISS_CHECKIN)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // The super call skips this override, so confirming leaves the screen
                            // instead of opening the dialog again.
                            AddCheckinActivity.super.onBackPressed();
                            activity.stopCheckinServices();
                        })
                        .create()
                        .show();

            }
        } catch (Exception e) {
            // If the overlay checks or the dialog throw, back falls through to the default
            // behaviour and still stops the services.
            super.onBackPressed();
            stopCheckinServices();
        }
    }

    /**
     * Undoes setJourney: it clears journeyId, hides the remove link, and restores the default
     * label, text colour and gray icon tint.
     */
    @OnClick
    public void onCancelJourneyClick() {
        tvRemoveJourney.setVisibility(View.GONE);
        journeyId = null;
        tvAddJourney.setText(getString(R.string.add_to_journey));
        tvAddJourney.setTextColor(getResources().getColor(R.color.checkin_text));
        ivAddJourney.setColorFilter(ContextCompat.getColor(this, R.color.color_gray), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The services keep running past destroy only when checkinSaved is true.
        if (!checkinSaved) {
            stopCheckinServices();
        }
    }

    /**
     * Opens the add-business screen flagged for check-in. Its result returns to onActivityResult
     * under REQUEST_ADD_BUSINESS_FOR_CHEKCIN, either as an id to fetch or as a parcelled business.
     */
    @OnClick
    public void onNewBusinessClick() {
        Intent intent = new Intent(this, AddBusinessActivity.class);
        intent.putExtra("requestAddBusinessForCheckIn", true);
        startActivityForResult(intent, ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN);
    }

    @OnTextChanged
    public void onSearchChanged(Editable editable) {
        // Text longer than three characters is searched after a 700 ms delay through
        // SearchTextRunnable, which receives both the query captured now and the live Editable.
        // Shorter text clears the list and reloads page 0 of nearby places at once. For example,
        // "cafe" (four characters) is searched, while "caf" (three) reloads nearby places.
        if (editable.toString().length() > 3) {
            String query = editable.toString();
            new Handler().postDelayed(new SearchTextRunnable(this, query, editable, 0), 700L);
        } else {
            nearbyAdapter.clearItems();
            progressPlace.show();
            presenter.loadNearbyBusinesses(0, "");
        }
        updateSearchHint();
    }

    @OnClick
    public void onTypeClick(View view) {
        // Adds the three privacy choices as menu items and passes them, together with this
        // activity, to PrivacyMenuItemListener.
        PopupMenu popup = new PopupMenu(this, view);
        MenuItem friendsItem = popup.getMenu().add(getString(R.string.for_friends));
        MenuItem publicItem = popup.getMenu().add(getString(R.string.public_type));
        MenuItem privateItem = popup.getMenu().add(getString(R.string.private_type));

        popup.setOnMenuItemClickListener(new PrivacyMenuItemListener(this, friendsItem, publicItem, privateItem));
        popup.show();
    }

    /**
     * Stores the choice and updates the label, the icon and a toast. PRIVATE and FOR_FRIENDS
     * return early. PUBLIC, null and any other value reach the public branch at the end, so
     * privacy always ends up as one of the three handled types.
     */
    public final void setPrivacy(PrivacyType privacy) {
        this.privacy = privacy;
        if (privacy != PrivacyType.PUBLIC) {
            if (privacy == PrivacyType.PRIVATE) {
                Toasts.showMessage(this, getString(R.string.create_checkin_lock));
                tvType.setText(getString(R.string.private_type));
                ivPrivacy.setImageResource(R.drawable.ic_lock);
                return;
            }
            if (privacy == PrivacyType.FOR_FRIENDS) {
                tvType.setText(getString(R.string.for_friends));
                Toasts.showMessage(this, getString(R.string.create_checkin_friends));
                ivPrivacy.setImageResource(R.drawable.ic_user_group);
                return;
            }
            // any other type falls back to public
            this.privacy = PrivacyType.PUBLIC;
        }
        Toasts.showMessage(this, getString(R.string.create_checkin_unlock));
        tvType.setText(getString(R.string.public_type));
        ivPrivacy.setImageResource(R.drawable.ic_unlock);
    }

    /**
     * Applies the same over-three-characters rule as onSearchChanged and onLoadMore. The header
     * therefore reads as search results exactly when the list holds search results, and as nearby
     * places otherwise.
     */
    public final void updateSearchHint() {
        if (etSearch.getText().length() > 3) {
            tvSearch.setText(R.string.result_search);
        } else {
            tvSearch.setText(R.string.select_nearby_place);
        }
    }

    /**
     * Ends the screen with RESULT_OK and an empty intent. An exception here is only printed, and
     * the screen stays open.
     */
    public void onCheckinSaved() {
        try {
            Toasts.showMessage(this, getString(R.string.your_checkin_saved_successfully));
            llProgress.setVisibility(View.GONE);
            setResult(RESULT_OK, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the business id, both names and the media flag to the caller, adding offlineId when
     * a check-in was passed in. The success toast is skipped while media are still uploading.
     */
    public void finishWithBusiness(String businessId, String fa_name, String en_name, boolean hasUploadingMedia) {
        try {
            if (!hasUploadingMedia) {
                Toasts.showMessage(this, getString(R.string.your_checkin_saved_successfully));
            }
            llProgress.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("business-id", businessId);
            intent.putExtra("business-name", fa_name);
            intent.putExtra("business-english-name", en_name);
            intent.putExtra("hasMedia", hasUploadingMedia);
            if (checkin != null) {
                intent.putExtra("offlineId", checkin.getOfflineId());
            }
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the argument's local name, so it needs a non-null business. It also closes the place
     * list and restores the app bar, so any path that picks a place leaves the screen in the same
     * state.
     */
    public void setSelectedBusiness(BusinessEntity selectedBusiness) {
        ctaPlaceList.close();
        appbar.setVisibility(View.VISIBLE);
        this.selectedBusiness = selectedBusiness;
        tvPlaceTitle.setText(selectedBusiness.getLocalName());
        tvPlaceTitle.setTextColor(getResources().getColor(R.color.second_color));
        ivPlace.setImageResource(R.drawable.ic_location);
        hideCurrentKeyboard();
    }

    /**
     * Appends a page to the list rather than replacing it; callers clear the adapter before asking
     * for page 0. If the list is still empty, the new-place button is shown. Otherwise, if the
     * place list is open, a two-step tutorial is built: first the search field, then the list.
     */
    public void showNearbyBusinesses(ArrayList<BusinessEntity> businessEntities) {
        progressPlace.hide();
        nearbyAdapter.addItems(businessEntities);
        if (nearbyAdapter.getItemCount() == 0) {
            btnNewPlace.setVisibility(View.VISIBLE);
        } else if (ctaPlaceList.isOpen()) {
            IntroView searchIntro = new IntroView(this);
            IntroView.setDotAnimation(searchIntro, false);
            IntroView.setPerformClick(searchIntro, true);
            String searchText = getString(R.string.ADD_CHECKIN_SEARCH_PLACE);
            searchIntro.infoEnabled = true;
            IntroView.setInfoMessage(searchIntro, searchText);
            IntroView.setTextColor(searchIntro, Color.BLACK);
            IntroView.setTarget(searchIntro, new ViewTarget(etSearch));
            IntroView.setUsageId(searchIntro, "ADD_CHECKIN_SEARCH_BUSINESS");
            ShapeType rectangle = ShapeType.RECTANGLE;
            IntroView.setShapeType(searchIntro, rectangle);
            Focus focusAll = Focus.ALL;
            IntroView.setFocusType(searchIntro, focusAll);
            IntroView.Builder listIntro = new IntroView.Builder(this);
            IntroView.setDotAnimation(listIntro.view, false);
            IntroView.setPerformClick(listIntro.view, true);
            listIntro.setInfoText(getString(R.string.ADD_CHECKIN_LIST_PLACE));
            IntroView.setTextColor(listIntro.view, Color.BLACK);
            IntroView.setTarget(listIntro.view, new ViewTarget(rvNearby));
            IntroView.setUsageId(listIntro.view, "ADD_CHECKIN_LIST_BUSINESS");
            IntroView.setShapeType(listIntro.view, rectangle);
            IntroView.setFocusType(listIntro.view, focusAll);
            // The search bubble's listener opens the list bubble once the search bubble is done,
            // chaining the two steps.
            IntroView.setListener(searchIntro, new ShowNextTutorialListener(listIntro));
            // Once the search bubble is recorded as displayed, the tutorial starts directly at the
            // list bubble.
            if (new PreferencesManager(this).isDisplayed("ADD_CHECKIN_SEARCH_BUSINESS")) {
                listIntro.show();
            } else {
                // The shape follows shapeType. It was set to RECTANGLE above, so a RectShape is
                // built around the target.
                IntroView.setShape(searchIntro, searchIntro.shapeType == ShapeType.CIRCLE
                        ? new CircleShape(searchIntro.target, searchIntro.focus, searchIntro.gravity, searchIntro.padding)
                        : new RectShape(searchIntro.target, searchIntro.focus, searchIntro.gravity, searchIntro.padding));
                IntroView.show(searchIntro, this);
            }
        }
    }

    /**
     * Attaches the journey and switches the label and icon to blue. The remove link becomes
     * visible so that onCancelJourneyClick can undo the change.
     */
    public final void setJourney(String journeyId, String name) {
        tvRemoveJourney.setVisibility(View.VISIBLE);
        this.journeyId = journeyId;
        tvAddJourney.setText(name);
        tvAddJourney.setTextColor(getResources().getColor(R.color.blue));
        ivAddJourney.setColorFilter(ContextCompat.getColor(this, R.color.blue), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Removes any earlier fragment tagged "dialog" in the same transaction before showing the new
     * journeys dialog and adding it to the back stack.
     */
    @OnClick
    public void onAddJourneyClick() {
        JourneysDialog dialog = new JourneysDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        dialog.show(ft, "dialog");
        // The dialog's host and callback fields receive the same tag and user search listener
        // types that etText uses.
        dialog.host = new AddCheckinTagSearchListener(this);
        dialog.callback = new AddCheckinUserSearchListener(this);
    }

    /**
     * Checks run in this order: ignore taps while loading, refuse more than ten photos, then
     * require a place. With a place chosen, an attached journey is only allowed when privacy is
     * PUBLIC. For example, a journey with FOR_FRIENDS shows the change-privacy error; a journey
     * with PUBLIC and no media opens a confirmation dialog; no journey submits directly.
     */
    @OnClick
    public void onSubmitClick(View view) {
        String type;
        if (btnSubmit.loading) {
            return;
        }

        if (photosAdapter.getItemCount() > 10) {
            Toasts.showError(this, getString(R.string.error_more_than_10));
            return;
        }

        // From here on, every early exit must undo the loading state and hide the overlay, as each
        // error branch below does.
        btnSubmit.setLoading(true);
        Log.d("onSubmitClick", "t:" + System.currentTimeMillis());
        llProgress.setVisibility(View.VISIBLE);
        if (selectedBusiness != null) {
            ArrayList<MinimalUserEntity> journeysId = new ArrayList<>();
            if (privacy != PrivacyType.PRIVATE) {
                journeysId.addAll(new ArrayList<>());
            }
            if (selectedBusiness == null) {
                presenter.submit(null, null, privacy, etText.getText().toString(), selectedId, journeysId);
            } else if (journeyId == null || privacy == PrivacyType.PUBLIC) {
                // With a journey attached and no selected media, the button is re-enabled and the
                // dialog's positive button leaves submitting to JourneyDialogClickListener.
                if (presenter.selectedMedia.size() <= 0 && journeyId != null) {
                    llProgress.setVisibility(View.GONE);
                    btnSubmit.setLoading(false);
                    new AlertDialog.Builder(this).setTitle(getString(R.string.alert_no_media_title))
                            .setMessage(getString(R.string.alert_no_media_for_add_checkin_to_journey))
                            .setNegativeButton(getString(R.string.go_to_checkin), DismissDialogListener.DISMISS_CHECKIN)
                            .setPositiveButton(getString(R.string.submit_checkin), new JourneyDialogClickListener(this, journeysId, 0)).create().show();
                } else {
                    // The presenter receives the place together with its OSM id, the privacy, the
                    // typed text and selectedId.
                    presenter.submit(selectedBusiness, selectedBusiness.getOsmId(), privacy, etText.getText().toString(), selectedId, journeysId);
                }
            } else {
                type = getString(R.string.change_privacy_to_public);
                Toasts.showError(this, type);
                llProgress.setVisibility(View.GONE);
                btnSubmit.setLoading(false);
            }
        } else {
            type = getString(R.string.place_is_required);
            Toasts.showError(this, type);
            llProgress.setVisibility(View.GONE);
            btnSubmit.setLoading(false);
        }
    }

    /**
     * Resets the loading state set by onSubmitClick, so the user can tap submit again.
     */
    public void showSubmitError() {
        llProgress.setVisibility(View.GONE);
        btnSubmit.setLoading(false);
        Toasts.showError(this, getString(R.string.no_internet_and_try_again));
    }

    @Override
    public void onRequestFinish() {
    }

    /**
     * The manual-settings dialog opens only when camera or storage permission is still missing
     * and no rationale is due, that is when the system no longer asks for it. It cannot be
     * cancelled, so the user has to choose a button.
     */
    public void showPermissionRationale() {
        // && binds tighter than ||, so the dialog opens if either permission is both missing and
        // has no rationale due.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA") && !PermissionUtils.hasCameraPermission(this)
                || !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") && !PermissionUtils.hasStoragePermission(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.permit_the_permission_through) + "Settings screen." + "\n\n" + "Select Permissions -> Enable permission");
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.permit_manually), new ActionDialogClickListener(this, 0));
            builder.setNegativeButton(getString(R.string.cancel), new DismissClickListener(this, 0));
            builder.show();
        }
    }

    /**
     * The order of steps matters. Views are bound and presenter.view is set first, the place list
     * and listeners are wired next, and only then do the location lookup, the services and the
     * pending-request handling start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_checkin);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Set first, because later steps, such as the cast after the location lookup below, read
        // presenter.view back.
        presenter.view = this;

        setFinishOnClick(ivBack);
        Glide.with(this).load(presenter.prefs.getImage()).apply(ImageUtils.profileOptions()).into(ivUser);
        String fullName = "";
        try {
            fullName = presenter.prefs.getProfile().getFullName();
        } catch (NullPointerException e) {
            // no profile yet, keep the name empty
        }
        tvName.setText(fullName);

        hashtagAdapter = new HashtagArrayAdapter<>(this);
        mentionAdapter = new MentionArrayAdapter<>(this, R.drawable.profile_default);

        etText.setHashtagEnabled(true);
        etText.setMentionEnabled(true);

        etText.setHashtagAdapter(hashtagAdapter);
        etText.setMentionAdapter(mentionAdapter);
        // AutoCompleteTextView treats a threshold of zero or below as 1, so suggestions start
        // after a single typed character.
        etText.setThreshold(0);
        etText.setHashtagTextChangedListener(new AddCheckinTagSearchListener(this));
        etText.setMentionTextChangedListener(new AddCheckinUserSearchListener(this));

        rvPictures.setAdapter(photosAdapter);
        photosAdapter.deleteListener = new CallbackDispatcher(this, 5);

        rvNearby.setNestedScrollingEnabled(false);
        // Later pages follow the same over-three-characters rule as onSearchChanged: for that
        // page, they search with the current query or load nearby places.
        placesScrollListener = new EndlessScrollListener((LinearLayoutManager) rvNearby.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                progressPlace.show();
                if (etSearch.getText().length() > 3) {
                    presenter.searchBusinesses(etSearch.getText().toString(), page);
                } else {
                    presenter.loadNearbyBusinesses(page, "");
                }
                updateSearchHint();
            }
        };
        rvNearby.addOnScrollListener(placesScrollListener);
        // Shows the new-place button once the first item has scrolled out of view and hides it
        // when the top is back. Each time the button becomes visible, a bubble with usage id
        // ADD_CHECKIN_ADD_BUSINESS is shown for it.
        rvNearby.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (((LinearLayoutManager) rvNearby.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                    // The isShown check keeps repeated scroll events from rebuilding the bubble
                    // while the button is already showing.
                    if (!btnNewPlace.isShown()) {
                        btnNewPlace.setVisibility(View.VISIBLE);
                        AddCheckinActivity activity = AddCheckinActivity.this;
                        IntroView addIntro = new IntroView(activity);
                        IntroView.setDotAnimation(addIntro, false);
                        IntroView.setPerformClick(addIntro, true);
                        String addText = activity.getString(R.string.ADD_CHECKIN_PLACE);
                        addIntro.infoEnabled = true;
                        IntroView.setInfoMessage(addIntro, addText);
                        IntroView.setTextColor(addIntro, Color.BLACK);
                        IntroView.setTarget(addIntro, new ViewTarget(activity.btnNewPlace));
                        IntroView.setPadding(addIntro, 10);
                        IntroView.setUsageId(addIntro, "ADD_CHECKIN_ADD_BUSINESS");
                        IntroView.setShapeType(addIntro, ShapeType.RECTANGLE);
                        IntroView.setFocusType(addIntro, Focus.ALL);
                        IntroView.setShape(addIntro, addIntro.shapeType == ShapeType.CIRCLE
                                ? new CircleShape(addIntro.target, addIntro.focus, addIntro.gravity, addIntro.padding)
                                : new RectShape(addIntro.target, addIntro.focus, addIntro.gravity, addIntro.padding));
                        IntroView.show(addIntro, activity);
                    }
                } else if (btnNewPlace.isShown()) {
                    btnNewPlace.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rvNearby.setAdapter(nearbyAdapter);
        nearbyAdapter.clickListener = new ActionDispatcher(this, 2);

        fromBusiness = getIntent().getBooleanExtra("from_business", false);
        checkin = new Gson().fromJson(getIntent().getStringExtra("checkinEntity"), CheckinEntity.class);
        if (fromBusiness) {
            selectedBusiness = new Gson().fromJson(getIntent().getStringExtra("business"), BusinessEntity.class);
            setSelectedBusiness(selectedBusiness);
        }
        // A check-in that already carries a business overrides the business extra and also sets
        // fromBusiness.
        if (checkin != null && checkin.getBusiness() != null) {
            selectedBusiness = checkin.getBusiness();
            setSelectedBusiness(selectedBusiness);
            fromBusiness = true;
        }
        if (checkin != null) {
            new ArrayList<>();
        }
        getWindow().setSoftInputMode(16);
        llProgress.setVisibility(View.GONE);
        // A true result only hides the overlay; a false result goes straight to checking the
        // location settings.
        boolean permissionPending = presenter.context.fetchCurrentLocation(new ClickRouter(presenter, 1));
        // presenter.view was set to this activity at the start, so the cast yields this activity.
        AddCheckinActivity checkinView = (AddCheckinActivity) presenter.view;
        if (permissionPending) {
            checkinView.llProgress.setVisibility(View.GONE);
        } else checkinView.checkLocationSettings("");

        rvJourneys.setAdapter(journeysAdapter);
        journeysAdapter.listener = new MultiCallbackHandler(this, 1);

        Intent uploadIntent = new Intent(this, Upload2Service.class);
        Intent checkinIntent = new Intent(this, Checkin2Service.class);
        // Starts both services with no current request and with the running flag set.
        // stopCheckinServices clears the same two static fields.
        Checkin2Service.currentRequest = null;
        Checkin2Service.isRunning = true;
        startService(uploadIntent);
        startService(checkinIntent);

        CheckinEntity existingCheckin = presenter.activity.checkin;
        // Reuses the UUID of a passed check-in, or generates a new one when none was passed.
        presenter.uuid = existingCheckin != null ? existingCheckin.getUuid() : UUID.randomUUID().toString();

        showTutorialBubbles();

        // With a pending request, the form is hidden and kept loading, and a ScrollRunnable runs
        // on the scheduler thread five seconds later. The privacy from settings is applied only to
        // a fresh form.
        if (getIntent().hasExtra("addRequestCheckIn")) {
            llProgress.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            btnSubmit.setLoading(true);
            pendingRequest = new Gson().fromJson(getIntent().getStringExtra("addRequestCheckIn"), AddCheckinRequest.class);
            ScrollRunnable scrollRunnable = new ScrollRunnable(this, 5);
            scheduler.schedule(scrollRunnable, 5L, TimeUnit.SECONDS);
        } else {
            setPrivacy(presenter.prefs.getSetting().getCheckinPrivacy());
        }
    }

    /**
     * Shows two chained bubbles: first the place row, then the journey row. Once the place bubble
     * is recorded as displayed, only the journey bubble is shown. onResetTutorial calls this again
     * after clearing the flags.
     */
    public void showTutorialBubbles() {
        IntroView placeIntro = new IntroView(this);
        IntroView.setDotAnimation(placeIntro, false);
        IntroView.setPerformClick(placeIntro, true);
        String placeText = getString(R.string.ADD_CHECKIN_PLACE);
        placeIntro.infoEnabled = true;
        IntroView.setInfoMessage(placeIntro, placeText);
        IntroView.setTextColor(placeIntro, Color.BLACK);
        IntroView.setTarget(placeIntro, new ViewTarget(rlAddBusiness));
        IntroView.setUsageId(placeIntro, "ADD_CHECKIN_SELECT_BUSINESS");
        ShapeType rectangle = ShapeType.RECTANGLE;
        IntroView.setShapeType(placeIntro, rectangle);
        Focus focusAll = Focus.ALL;
        IntroView.setFocusType(placeIntro, focusAll);
        IntroView.Builder journeyIntro = new IntroView.Builder(this);
        IntroView.setDotAnimation(journeyIntro.view, false);
        IntroView.setPerformClick(journeyIntro.view, true);
        journeyIntro.setInfoText(getString(R.string.ADD_CHECKIN_JOURNEY));
        IntroView.setTextColor(journeyIntro.view, Color.BLACK);
        IntroView.setTarget(journeyIntro.view, new ViewTarget(rlAddJourney));
        IntroView.setUsageId(journeyIntro.view, "ADD_CHECKIN_SELECT_JOURNEY");
        IntroView.setShapeType(journeyIntro.view, rectangle);
        IntroView.setFocusType(journeyIntro.view, focusAll);
        IntroView.setListener(placeIntro, new ShowNextTutorialListener(journeyIntro));
        if (new PreferencesManager(this).isDisplayed("ADD_CHECKIN_SELECT_BUSINESS")) {
            journeyIntro.show();
        } else {
            IntroView.setShape(placeIntro, placeIntro.shapeType == ShapeType.CIRCLE
                    ? new CircleShape(placeIntro.target, placeIntro.focus, placeIntro.gravity, placeIntro.padding)
                    : new RectShape(placeIntro.target, placeIntro.focus, placeIntro.gravity, placeIntro.padding));
            IntroView.show(placeIntro, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty location result closes the screen and stores true under the
        // coarse-location key in GENERIC_PREFERENCES. A grant requests location with -1 and an
        // empty string.
        if (ConstRequest.LOCATION_PERMISSION_REQUEST_CODE == requestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
                // finish() only schedules the close, so the preference write after it still runs.
                SharedPreferences.Editor edit = getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE).edit();
                edit.putBoolean("android.permission.ACCESS_COARSE_LOCATION", true);
                edit.apply();
                return;
            }
            presenter.requestLocation(-1, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // RESULT_OK from the location settings screen starts the location request; any other
        // result closes the screen, since it cannot work without location.
        if (requestCode == ConstRequest.LOCATION_REQUEST) {
            if (resultCode == RESULT_OK) {
                presenter.requestLocation(-1, "");
            } else {
                finish();
            }
        } else if (resultCode == RESULT_OK && (requestCode == 52 || requestCode == 53)) {
            if (requestCode == 53 && resultCode == RESULT_OK) {
                Uri data = intent.getData();
                Log.d("BitMap:Unformed", data.getEncodedPath());
                if (requestCode == 53) {
                    Uri uri = presenter.context.toFileUri(data);
                    MediaUtils.addImage(presenter.activity, uri.toString());
                    new ArrayList<>();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN) {
            // The added business comes back either as an id, which is fetched through the
            // repository with a BusinessDetailCallback, or as a parcelled business that is
            // selected at once.
            if (intent.hasExtra("business-id")) {
                progressPlace.show();
                String businessId = intent.getStringExtra("business-id");
                presenter.businessRepository.getBusiness(businessId, new BusinessDetailCallback(presenter, presenter.view));
            } else {
                selectedBusiness = intent.getParcelableExtra("business");
                setSelectedBusiness(selectedBusiness);
                ctaPlaceList.close();
                appbar.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == ConstRequest.ADD_JOURNEY_REQUEST && resultCode == RESULT_OK) {
            // A newly created journey is attached using the returned id and title.
            journeyId = intent.getStringExtra("id");
            setJourney(journeyId, intent.getStringExtra("title"));
        }
    }

    /**
     * Builds and connects the GoogleApiClient once. It then asks the settings API whether a
     * high-accuracy request with one-second intervals can be served; setAlwaysShow(true) marks
     * location as required for any dialog that results. LocationSettingsCallback receives the
     * answer. The string argument is not used.
     */
    public void checkLocationSettings(String s) {
        if (locationClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(new AddCheckinConnectionCallbacks(this));
            builder.addOnConnectionFailedListener(LocationErrorCallback.INSTANCE);
            locationClient = builder.build();
            locationClient.connect();
        }
        LocationRequest createLocationRequest = new LocationRequest();
        createLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        createLocationRequest.setInterval(1000L);
        createLocationRequest.setFastestInterval(1000L);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(createLocationRequest);
        LocationSettingsRequest settingsQuery = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();

        LocationServices.SettingsApi.checkLocationSettings(locationClient, settingsQuery).setResultCallback(new LocationSettingsCallback(this));
    }

    /**
     * These CheckinView callbacks, down to onProgress, do nothing on this screen.
     */
    @Override
    public void onResponseCode(int responseCode, BaseResponse result) {
    }

    @Override
    public void onSuccess2(BaseResponse result) {
    }

    @Override
    public void onFailure(int responseCode, BaseResponse result) {
    }

    @Override
    public void onEmpty(BaseResponse result) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }

    @OnClick
    public void onAddPhotoClick(View view) {
        // Compares the current photo count with the limit of ten before asking for camera and
        // media permission, passing two presenter-bound callbacks to the request.
        if (photosAdapter.getItemCount() < 10) {
            presenter.context.requestCameraAndMediaPermission(new PresenterAction(presenter, 2), new DialogPresenterCallback(presenter, 3));
        } else {
            Toasts.showError(this, getString(R.string.error_more_than_10));
        }
    }

    /**
     * Returns only the check-in uuid to the caller. As in the other finish methods, a failure is
     * only printed and the screen stays open.
     */
    public void finishWithUuid(String uuid) {
        try {
            llProgress.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("uuid", uuid);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The help icon follows the isShowHelp flag in bubbleCache, which defaults to true. The
        // flag is read again on each resume, so a change made elsewhere takes effect when the user
        // returns.
        ivTutorial.setVisibility((getSharedPreferences("bubbleCache", Context.MODE_PRIVATE).getBoolean("isShowHelp", true) ? OnOffMode.ON : OnOffMode.OFF).bool() ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onResetTutorial() {
        // Re-enables tutorials and clears all five bubble flags used on this screen, then replays
        // the place and journey bubbles. The search, list and add-place bubbles show again the
        // next time their lists appear.
        PreferencesManager preferences = new PreferencesManager(presenter.activity);
        preferences.setTutorialEnabled(true);
        preferences.reset("ADD_CHECKIN_SEARCH_BUSINESS");
        preferences.reset("ADD_CHECKIN_ADD_BUSINESS");
        preferences.reset("ADD_CHECKIN_LIST_BUSINESS");
        preferences.reset("ADD_CHECKIN_SELECT_BUSINESS");
        preferences.reset("ADD_CHECKIN_SELECT_JOURNEY");
        ((AddCheckinActivity) presenter.view).showTutorialBubbles();
    }

    @Override
    public void onCancel() {
        // Keeps the place spinner showing and reports a server error toast.
        progressPlace.show();
        Toasts.showError(this, getString(R.string.server_error_checkin));
    }

    /**
     * Reverses the service start in onCreate: it clears the current request and the running flag,
     * then stops both services. It is called from a confirmed back, from the back fallback, and
     * from onDestroy when checkinSaved is false.
     */
    public void stopCheckinServices() {
        Intent uploadIntent = new Intent(this, Upload2Service.class);
        Intent checkinIntent = new Intent(this, Checkin2Service.class);
        Checkin2Service.currentRequest = null;
        Checkin2Service.isRunning = false;
        stopService(uploadIntent);
        stopService(checkinIntent);
    }
}
