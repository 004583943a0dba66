/*
 * Shows a scrolling list of check-in pictures, seeded from check-ins passed as JSON in the
 * launching intent and extended through the injected MediaCheckinsLoader, which reports back
 * through this activity as its callback. onCreate reads every query setting from intent extras,
 * fills the adapter, then installs one of two scroll listeners: hashtag queries call
 * loadHashtagCheckins while hasMorePages is set, and all other queries call loadCheckins with the
 * current item count as the offset. Tapping a picture opens CheckinsActivity with the same query.
 * Positions that CheckinsActivity reports as deleted are removed from the adapter, collected, and
 * handed back to the caller on back press. The callback link is set in onCreate before any load
 * and cleared in onDestroy.
 */
package com.mivero.ui.business.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.NotificationAction;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.adapter.ProfilePictureAdapter;
import com.mivero.views.CallToActionLayout;
import com.google.android.gms.maps.model.LatLng;

import formatting.DurationFormatter;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;
import app.checkin2.MediaCheckinsCallback;
import app.checkin2.MediaCheckinsLoader;

import util.Toasts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class MediaCheckinsActivity extends BaseActivity implements MediaCheckinsCallback {

  public final static int DEFAULT_OFFSET = 0;

  @BindView(R.id.rv_list) public RecyclerView rvList;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.progress) public ContentLoadingProgressBar progressBar;
  @BindView(R.id.cta_parties) public CallToActionLayout ctaParties;

  /**
   * These query fields start with defaults but are overwritten in onCreate from intent extras;
   * getStringExtra returns null for an absent key, so a missing extra replaces the empty default
   * with null.
   */
  public String userId = "";
  public String businessId = "";
  public String hashtag = "";

  public LatLng location = new LatLng(0, 0);

  public int minDistance = 0;
  public int maxDistance = 0;

  /**
   * Page size sent with every loadCheckins call; the scroll guard in onLoadMore compares against
   * its own literal 20, not this field.
   */
  public int pageSize = 20;

  public String metaTag = "";

  public boolean onlyMedia = false;

  public SortType sortType = SortType.DATE;

  public QueryType queryType = QueryType.USER;

  /**
   * Replaced wholesale in onCreate by the list parsed from the "checkins" extra; the isEmpty check
   * there needs the parse to yield a non-null list.
   */
  public ArrayList<CheckinEntity> checkins = new ArrayList<>();

  public ProfilePictureAdapter pictureAdapter;

  /**
   * Adapter positions that CheckinsActivity reported as deleted, in arrival order, returned under
   * the "position" extra in onBackPressed.
   */
  public ArrayList<Integer> removedPositions = new ArrayList<>();

  /**
   * Initial scroll target from the intent; inside the click listener a lambda parameter with the
   * same name shadows it, so the tapped item's position is what gets forwarded.
   */
  public int position = 0;

  @Inject public MediaCheckinsLoader presenter;

  /**
   * Gates loading for hashtag queries only; it starts false.
   */
  public boolean hasMorePages = false;

  /**
   * Cleared before each non-hashtag scroll load and before the business preload in onCreate.
   */
  public boolean canLoadMore = true;

  @Override

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_media);
    ButterKnife.bind(this, getWindow().getDecorView());

    setupToolbar(toolbar);

    // Must be set before the first load call below, so that loader results reach this activity.
    presenter.callback = this;

    // Seeds the loader's page cursor in milliseconds by formatting the current UTC time and
    // parsing that text back; if parsing throws, pageCursor keeps whatever value it had.
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    Locale locale = Locale.ENGLISH;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
    String utcTimeNow = sdf.format(cal.getTime());

    sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
    try {
      Date date = sdf.parse(utcTimeNow);
      presenter.pageCursor = date.getTime(); // in ms
    } catch (ParseException e) {
      e.printStackTrace();
    }

    Point size = new Point();
    getWindowManager().getDefaultDisplay().getSize(size);

    pictureAdapter = new ProfilePictureAdapter();

    rvList.setAdapter(pictureAdapter);

    // The intent must carry queryType, because the switch below dereferences it.
    queryType = (QueryType) getIntent().getSerializableExtra("queryType");

    sortType = (SortType) getIntent().getSerializableExtra("sortType");

    userId = getIntent().getStringExtra("userId");
    hashtag = getIntent().getStringExtra("hashtag");
    businessId = getIntent().getStringExtra("business-id");

    // Both coordinates default to 0 when absent, which gives the same point as the field's initial
    // value.
    location = new LatLng(
        getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));

    minDistance = getIntent().getIntExtra("minDistance", 0);
    maxDistance = getIntent().getIntExtra("maxDistance", 0);

    position = getIntent().getIntExtra("position", 0);

    metaTag = getIntent().getStringExtra("metaTag");

    onlyMedia = getIntent().getBooleanExtra("onlyMedia", false);

    // CheckinListType supplies the generic ArrayList<CheckinEntity> type so the JSON parses into
    // entities rather than raw maps.
    checkins = DurationFormatter.fromJson(
        getIntent().getStringExtra("checkins"), new CheckinListType(this).getType());

    progressBar.hide();
    pictureAdapter.addPictures(checkins);
    // Position 0 is already the top of the list, so only later positions need a scroll.
    if (position > 0) {
      rvList.scrollToPosition(position);
    }

    // Business media lists with passed items fetch the next page straight away, starting after
    // those items, and block further scroll loads until the loader allows them.
    if (QueryType.BUSINESS == queryType && onlyMedia && !checkins.isEmpty()) {
      canLoadMore = false;
      // The offset is the number of passed items: with 12 passed check-ins, this requests the page
      // that starts at offset 12. The progress bar stays hidden for this call, because the early
      // return further down skips the show.
      presenter.loadCheckins(userId, businessId, hashtag, location, minDistance, maxDistance,
          pageSize, checkins.size(), metaTag, onlyMedia, sortType, queryType);
    }

    switch (queryType) {
      case USER:
      case BUSINESS:
        toolbar.setTitle(getString(R.string.checkins));
        break;
      case HASHTAG:
        // For example, hashtag "food" gives the title "#food".
        toolbar.setTitle("#" + hashtag);
        break;
      case NEARBY:
        toolbar.setTitle(getString(R.string.nearby));
        break;
      case ALL:
        toolbar.setTitle(getString(R.string.for_you));
        break;
    }

    // Only CLICK actions open the detail screen. The sort is forced to DATE whatever sortType is,
    // and value is passed on as firstCheckinId. The request code ties the reply to
    // onActivityResult.
    pictureAdapter.clickListener = (action, position, value) -> {
      if (NotificationAction.CLICK == action) {
        Intent intent = new Intent(MediaCheckinsActivity.this, CheckinsActivity.class);

        intent.putExtra("queryType", queryType);
        intent.putExtra("sortType", SortType.DATE);
        intent.putExtra("userId", userId);
        intent.putExtra("business-id", businessId);
        intent.putExtra("latitude", location.latitude);
        intent.putExtra("longitude", location.longitude);
        intent.putExtra("hashtag", hashtag);
        intent.putExtra("minDistance", minDistance);
        intent.putExtra("maxDistance", maxDistance);
        intent.putExtra("meta", metaTag);
        intent.putExtra("firstCheckinId", value);
        intent.putExtra("onlyMedia", onlyMedia);
        intent.putExtra("position", position);

        startActivityForResult(intent, ConstRequest.DELETE_CHECKIN_ACTIVITY);
      }
    };

    if (queryType != QueryType.HASHTAG) {
      rvList.addOnScrollListener(
          new EndlessScrollListener(((LinearLayoutManager) rvList.getLayoutManager())) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {

              // Returns only when both conditions hold. With 15 items and canLoadMore false,
              // nothing loads; with 25 items, loading goes ahead at offset 25 even while
              // canLoadMore is false.
              if (totalItemCount < 20 && !canLoadMore) {
                return;
              }

              canLoadMore = false;

              progressBar.show();
              presenter.loadCheckins(userId, businessId, hashtag, location, minDistance,
                  maxDistance, pageSize, totalItemCount, metaTag, onlyMedia, sortType, queryType);
            }
          });
    } else {
      rvList.addOnScrollListener(
          new EndlessScrollListener(((LinearLayoutManager) rvList.getLayoutManager())) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
              // Without hasMorePages set, scrolling to the end loads nothing; otherwise the next
              // page starts at the current item count.
              if (hasMorePages) {
                progressBar.show();
                presenter.loadHashtagCheckins(hashtag, totalItemCount);
              }
            }
          });
    }

    // Hashtag queries always load from offset 0. Other queries load only when the adapter is still
    // empty, so the offset passed is 0; when passed check-ins fill it, the method returns before
    // the spinner is shown.
    if (queryType == QueryType.HASHTAG) {
      presenter.loadHashtagCheckins(hashtag, 0);
    } else {
      if (pictureAdapter.getItemCount() != 0) {
        return;
      }
      presenter.loadCheckins(userId, businessId, hashtag, location, minDistance, maxDistance,
          pageSize, pictureAdapter.getItemCount(), metaTag, onlyMedia, sortType, queryType);
    }

    progressBar.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY) {
      // Only a successful reply that carries a position changes the list: that item is removed
      // from the adapter and its position is remembered for the caller.
      if (resultCode == RESULT_OK && data != null && data.hasExtra("position")) {
        pictureAdapter.removePicture(data.getIntExtra("position", -1));
        removedPositions.add(data.getIntExtra("position", -1));
      }
    }
  }

  @Override
  public void onDestroy() {
    // Cleared first, so loader responses that arrive after destruction no longer reach this
    // activity.
    presenter.callback = null;
    super.onDestroy();
  }

  @Override public void onRequestStart() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.check_your_internet));
  }

  @Override public void onProgress() {

  }

  public void showErrorMessage(int statusCode, int message) {
    progressBar.hide();
    Toasts.showMessage(this, getString(message));
  }

  @Override public void onEmpty(BaseResponse baseResponse) {
  }

  public void showConnectionError() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.check_your_internet));
  }

  @Override public void onRetry() {
  }

  @Override public void onResponseCode(int statusCode, BaseResponse baseResponse) {
  }

  @Override public void onSuccess2(BaseResponse baseResponse) {

  }

  @Override public void onFailure(int statusCode, BaseResponse baseResponse) {

  }

  @Override public void onBackPressed() {

    // A back press while the call-to-action overlay is showing only closes the overlay and leaves
    // the screen open.
    if (ctaParties.isShowing()) {
      ctaParties.hide();
      return;
    }

    // A result is set only when something was deleted; otherwise the caller receives whatever
    // result was set before.
    if (removedPositions.size() > 0) {
      Intent intent = new Intent();
      intent.putIntegerArrayListExtra("position", removedPositions);
      setResult(RESULT_OK, intent);
    }

    super.onBackPressed();
  }

  @Override public void onCancel() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.error_server));
  }
}
