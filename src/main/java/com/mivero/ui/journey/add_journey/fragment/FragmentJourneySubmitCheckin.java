/*
 * Drives the check-in step of the add-journey flow: the user sees the first selected media, picks
 * a place from a nearby or searched list, writes a caption and submits. Place lists come from the
 * shared LocationPresenter, which onCreateView points back at this fragment through checkinView.
 * Text longer than 3 characters means a search and anything shorter means suggestions, both for
 * the first page and for endless-scroll pages. Submitting checks media, then place, then location,
 * and builds upload items; with network available it starts the upload and check-in services, then
 * hands the request and a preview bitmap to the presenter. The activity and presenter fields must
 * be set before the view is created, and the chosen place is held in business.
 */
package com.mivero.ui.journey.add_journey.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.services.Checkin2Service;
import com.mivero.services.Upload2Service;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.google.android.gms.maps.model.LatLng;

import app.base.BaseFragment;
import app.callbacks2.MultiCaseTask;
import app.dispatch2.ActivityDismissListener;
import com.google.android.gms.common.api.GoogleApiClient;
import app.checkin3.BitmapTarget;
import app.checkin3.BusinessDetailCallback;
import app.checkin3.CheckinListener;
import app.checkin3.LocationCallback;
import app.checkin3.LocationPresenter;
import gallery.ImageItem;
import app.media2.ImageUtils;
import app.scroll.EndlessScrollListener;
import util.Toasts;
import locationtracker.LocationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class FragmentJourneySubmitCheckin extends BaseFragment
    implements CheckinListener {

  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.btn_submit) public LoadingTextButton btnSubmit;

  @BindView(R.id.btn_new_place) public LoadingTextButton btnNewPlace;

  @BindView(R.id.iv_checkin) public ImageView ivCheckin;

  @BindView(R.id.cta_place_list) public CallToActionLayout ctaPlaceList;

  @BindView(R.id.progress_place) public ContentLoadingProgressBar progressPlace;

  @BindView(R.id.et_search_business) public EditText etSearch;

  @BindView(R.id.rv_nearby) public RecyclerView rvNearby;

  @BindView(R.id.et_checkin) public EditText etCheckin;

  @BindView(R.id.toolbar) public Toolbar toolbar;

  @BindView(R.id.tv_place) public TextView tvPlace;

  @BindView(R.id.iv_place) public ImageView ivPlace;

  @BindView(R.id.tv_search) public TextView tvSearch;

  public AddJourneyActivity activity;
  public LocationPresenter presenter;
  public GoogleApiClient locationClient;
  public BusinessEntity business;
  public boolean shouldReturn = true;
  /**
   * Every selection is appended, repeats included; nothing in this class removes entries.
   */
  public ArrayList<BusinessEntity> recentBusinesses = new ArrayList<>();
  public SearchBusinessAdapter searchAdapter = new SearchBusinessAdapter();

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_journey_submit_checkin, container, false);
    ButterKnife.bind(this, view);
    // Lets presenter callbacks, such as the business lookup started from onActivityResult, report
    // their results to this fragment. It must be set before any load is started.
    presenter.checkinView = this;
    rvNearby.setNestedScrollingEnabled(false);
    rvNearby.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvNearby.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Uses the same threshold as onSearchChanged: "cafe" (4 characters) requests the next page
        // of the search, while "caf" (3 characters) requests the next page of the suggestions, so
        // scrolling continues whichever list is showing.
        if (etSearch.getText().length() > 3) {
          presenter.searchBusinesses(etSearch.getText().toString(), page);
        } else {
          presenter.loadSuggestions(page, "");
        }
        updateSearchLabel();
      }
    });
    rvNearby.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager =
            (LinearLayoutManager) rvNearby.getLayoutManager();
        // The new-place button appears only after the first row has scrolled off. At the top, or
        // with an empty list where the position is -1, it is hidden. The isShown checks skip
        // redundant visibility changes.
        if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
          if (!btnNewPlace.isShown()) {
            btnNewPlace.setVisibility(View.VISIBLE);
          }
        } else {
          if (btnNewPlace.isShown()) {
            btnNewPlace.setVisibility(View.GONE);
          }
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    rvNearby.setAdapter(searchAdapter);
    searchAdapter.clickListener = new ActivityDismissListener(this, 15);
    return view;
  }

  /**
   * Checks run in the order media, then place, then location. With no media the no-media toast
   * shows even when no place is chosen; with media but no place, the place-required toast shows.
   */
  @OnClick
  public void onNextPageClick() {
    activity.hideCurrentKeyboard();
    ArrayList<ImageItem> selectedItems = activity.selectedItems;
    FragmentActivity hostActivity;
    int messageRes;
    if (selectedItems != null && selectedItems.size() > 0) {
      if (business != null) {
        btnSubmit.setLoading(true);
        LocationPresenter checkinPresenter = presenter;
        BusinessEntity selectedBusiness = business;
        String osmId = selectedBusiness.getOsmId();
        PrivacyType privacyType = PrivacyType.PUBLIC;
        String caption = etCheckin.getText().toString();
        // This list stays empty, so the tagged-user id list built below is empty too.
        ArrayList<MinimalUserEntity> taggedUsers = new ArrayList<>();
        // Without a known location the submit stops and the button leaves its loading state.
        if (checkinPresenter.activity.location == null) {
          btnSubmit.setLoading(false);
          return;
        }
        ArrayList<UploadItem> uploadItems = new ArrayList<>();
        // Both uploads share one group id. The main item carries mediaId as its own id, and the
        // thumbnail passes the same mediaId in its last argument, which ties it to the main media.
        String uploadGroupId = UUID.randomUUID().toString();
        String mediaId = UUID.randomUUID().toString();
        // Only the first selected item is uploaded, even when several are selected.
        uploadItems.add(UploadItem.create(checkinPresenter.activity.selectedItems.get(0),
            uploadGroupId, mediaId, ""));
        // Videos also upload a JPEG thumbnail taken from the clip
        if (checkinPresenter.activity.selectedItems.get(0).getMimeType().equals("video/mp4")) {
          Bitmap thumbnail = checkinPresenter.extractVideoFrame(
              checkinPresenter.activity.selectedItems.get(0).path);
          Uri thumbnailUri = ImageUtils.saveBitmap(checkinPresenter.activity, thumbnail);
          ImageItem thumbnailItem = new ImageItem();
          // The saved bitmap's Uri is converted back into a file path, since ImageItem carries a
          // path.
          thumbnailItem.path = checkinPresenter.permissions.getFilePathFromUri(thumbnailUri);
          thumbnailItem.mimeType = "image/jpeg";
          uploadItems.add(UploadItem.create(thumbnailItem, uploadGroupId, "", mediaId));
        }
        // Without network the method returns after building the items, with no service started and
        // no toast shown.
        if (checkinPresenter.permissions.isNetworkAvailable()) {
          LatLng location = checkinPresenter.activity.location;
          ArrayList<String> taggedUserIds = new ArrayList<>();
          for (MinimalUserEntity user : taggedUsers) {
            taggedUserIds.add(user.getId());
          }
          AddJourneyActivity journeyActivity = checkinPresenter.activity;
          JourneyEntity journey = journeyActivity.journey;
          // The journey id is the existing journey's id, or the activity's journeyId when no
          // journey object is held.
          AddCheckinRequest request = new AddCheckinRequest(journeyActivity.location, selectedBusiness,
              journey == null ? journeyActivity.journeyId : journey.getId(), null,
              selectedBusiness.getId(), caption, -1, location.latitude, location.longitude,
              osmId, privacyType, taggedUsers, taggedUserIds, uploadGroupId,
              uploadItems);
          Activity context = checkinPresenter.activity;
          Intent uploadIntent = new Intent(context, Upload2Service.class);
          Intent checkinIntent = new Intent(context, Checkin2Service.class);
          // Running is set and the request cleared before the services start, as on the add
          // check-in screen.
          Checkin2Service.currentRequest = null;
          Checkin2Service.isRunning = true;
          context.startService(uploadIntent);
          context.startService(checkinIntent);
          UploadItem firstItem = uploadItems.get(0);
          // Both branches give the presenter a bitmap together with the request. Photos are
          // decoded by Glide into a BitmapTarget, while videos reuse a frame from the clip for
          // setBackgroundColorFromBitmap.
          if (firstItem.src.type == MinimalMediaEntity.MediaType.PHOTO) {
            RequestBuilder<Bitmap> builder = Glide.with(checkinPresenter.activity).asBitmap();
            builder.load(Uri.fromFile(new File(firstItem.src.uri.path)));
            builder.into(new BitmapTarget(checkinPresenter, request));
            return;
          }
          checkinPresenter.setBackgroundColorFromBitmap(
              checkinPresenter.extractVideoFrame(checkinPresenter.activity.selectedItems.get(0).path),
              request);
          return;
        }
        return;
      }
      // Reached only when media is selected but no place has been chosen.
      hostActivity = getActivity();
      messageRes = R.string.place_is_required;
    } else {
      hostActivity = getActivity();
      messageRes = R.string.alert_no_media_title;
    }
    Toasts.showMessage(hostActivity, messageRes);
  }

  /**
   * Dispatches on request and result codes, and the first matching branch wins. A granted location
   * request restarts the location lookup. An added place returns either a business id to fetch or
   * the business itself. Code 11 cancelled goes back; code 11 accepted keeps the step, with a
   * non-null selection list. A cancelled add-place screen stays. Any other pair, for example the
   * location request with RESULT_CANCELED, sets shouldReturn and falls through to onBackPressed.
   */
  @Override
  public void onActivityResult(int iRequestCode, int iResponseCode, Intent oIntentData) {
    try {
      if (iRequestCode == ConstRequest.LOCATION_REQUEST && iResponseCode == Activity.RESULT_OK) {
        new LocationProvider(presenter.activity, true, true,
            new LocationCallback(presenter, 0, ""));
        return;
      } else if (iResponseCode == Activity.RESULT_OK
          && iRequestCode == ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN) {
        if (oIntentData.hasExtra("business-id")) {
          // Shows progress while the business is fetched. BusinessDetailCallback reports to the
          // presenter's checkinView, which onCreateView set to this fragment.
          progressPlace.show();
          LocationPresenter locationPresenter = presenter;
          String businessId = oIntentData.getStringExtra("business-id");
          locationPresenter.businessRepository.getBusiness(businessId,
              new BusinessDetailCallback(locationPresenter, locationPresenter.checkinView));
          return;
        }
        // A missing business extra yields null, whose getLocalName call throws inside
        // setSelectedBusiness; the catch below then ends the call with a stack trace.
        setSelectedBusiness(business = oIntentData.getParcelableExtra("business"));
        ctaPlaceList.hide();
        return;
      } else if (iResponseCode == Activity.RESULT_CANCELED && iRequestCode == 11) {
        shouldReturn = true;
        activity.onBackPressed();
        return;
      } else if (iResponseCode == Activity.RESULT_OK && iRequestCode == 11) {
        if (activity.selectedItems == null) {
          activity.selectedItems = new ArrayList<>();
        }
        return;
      } else if (iRequestCode == ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN) {
        // A cancelled add-place screen leaves the user on this step.
        return;
      } else {
        shouldReturn = true;
      }
    } catch (NullPointerException ex) {
      ex.printStackTrace();
      return;
    }
    // A NullPointerException from a null activity here is swallowed.
    try {
      activity.onBackPressed();
    } catch (NullPointerException ex) {
      return;
    }
  }

  @OnClick
  public void onBackClick() {
    // Leaving the step asks first; yes runs the step's back action.
    new androidx.appcompat.app.AlertDialog.Builder(activity)
        .setTitle(R.string.cancel2)
        .setMessage(R.string.are_you_sure)
        .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
        .setPositiveButton(R.string.yes, (dialog, which) -> new MultiCaseTask(this, 8).run())
        .create().show();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @OnClick
  public void onBackBusinessClick() {
    ctaPlaceList.hide();
  }

  @OnClick
  public void onNewBusinessClick() {
    Intent intent = new Intent(getActivity(), AddBusinessActivity.class);
    intent.putExtra("requestAddBusinessForCheckIn", true);
    // Started from the activity, which hands the result to the current page once, under this code.
    activity.startActivityForResult(intent, ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Reloads nearby places when the location permission result arrives, whatever the outcome.
    if (ConstRequest.LOCATION_PERMISSION_REQUEST_CODE == requestCode) {
      presenter.loadSuggestions(0, "");
      updateSearchLabel();
    }
  }

  /**
   * Each keystroke past 3 characters posts its own delayed check against the live Editable. Typing
   * "cafe" and then "cafes" within 700 ms posts two checks: the first sees "cafes", which differs
   * from "cafe", and skips; the second matches and searches page 0 once. Shorter text clears the
   * list and reloads suggestions at once, with no delay.
   */
  @OnTextChanged
  public void onSearchChanged(Editable search) {
    if (search.toString().length() > 3) {
      String query = search.toString();
      // Search only if the text is unchanged after the delay
      new Handler().postDelayed(() -> {
        if (query.equals(search.toString())) {
          presenter.searchBusinesses(query, 0);
        }
      }, 700L);
    } else {
      searchAdapter.clearItems();
      presenter.loadSuggestions(0, "");
    }
    updateSearchLabel();
  }

  @OnClick
  public void onSelectBusinessClick() {
    searchAdapter.clearItems();
    presenter.loadSuggestions(0, "");
    updateSearchLabel();
    activity.hideCurrentKeyboard();
    ctaPlaceList.show();
  }

  /**
   * Uses the same more-than-3-characters rule as the search, so the heading matches whichever list
   * is loaded.
   */
  public final void updateSearchLabel() {
    tvSearch.setText(etSearch.getText().length() > 3 ? R.string.result_search : R.string
        .select_nearby_place);
  }

  /**
   * Expects a non-null business. It hides the list, shows the name in second_color with the
   * location icon, and records the choice in recentBusinesses.
   */
  public void setSelectedBusiness(BusinessEntity business) {
    ctaPlaceList.hide();
    this.business = business;
    this.tvPlace.setText(business.getLocalName());
    this.tvPlace.setTextColor(getResources().getColor(R.color.second_color));
    this.ivPlace.setImageResource(R.drawable.ic_location);
    activity.hideCurrentKeyboard();
    recentBusinesses.add(business);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // ivCheckin is null until ButterKnife binds the view, so early visibility hints are skipped.
    // selectedItems must be non-null here, since its size is read.
    if (isVisibleToUser && ivCheckin != null) {
      if (activity.selectedItems.size() > 0) {
        RequestBuilder<Bitmap> builder = Glide.with(ivCheckin).asBitmap();
        builder.load(Uri.fromFile(new File(activity.selectedItems.get(0).path)));
        builder.apply(ImageUtils.defaultOptions()).into(ivCheckin);
      }
    }
  }

  /**
   * Does the same load as the visibility path but without its checks: call it only after binding
   * and with at least one selected item, or get(0) throws.
   */
  public void loadCheckinImage() {
    RequestBuilder<Bitmap> builder = Glide.with(ivCheckin).asBitmap();
    builder.load(Uri.fromFile(new File(activity.selectedItems.get(0).path)));
    builder.apply(ImageUtils.defaultOptions()).into(ivCheckin);
  }

  /**
   * These listener hooks have empty bodies, so this fragment ignores the events.
   */
  @Override
  public void onResponseCode(int iResCode, BaseResponse responseMessage) {

  }

  @Override
  public void onSuccess2(BaseResponse responseMessage) {

  }

  @Override
  public void onFailure(int responseCode, BaseResponse responseMessage) {

  }

  @Override
  public void onEmpty(BaseResponse responseMessage) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onRequestFinish() {

  }
}
