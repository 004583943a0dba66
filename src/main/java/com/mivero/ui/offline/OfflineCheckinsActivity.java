/*
 * Lists the check-ins saved on the device that have not been sent, and reacts when one of them
 * comes back from the add-check-in screen. onCreate binds the views, registers this activity as
 * the presenter's checkinCallback, and fills an AlreRioAdapter from
 * alreRioRepository.getUnsentCheckins(). When a result arrives, onActivityResult calls
 * onAlreRioSent, which removes the matching row and may open a rating prompt. The submit button
 * then swaps that prompt for the feature prompt. Media held by the adapter is released on pause
 * and on destroy, and the presenter's callback is cleared on destroy.
 */
package com.mivero.ui.offline;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

import app.base.BaseActivity;

import app.checkin.callback.CheckinCallback;
import app.checkin.callback.FeaturesLoadCallback;
import app.checkin.callback.CheckinDependencies;

import alrerio.CheckinRatingListener;

import app.media.pager.CheckinMediaPagerAdapter;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfflineCheckinsActivity extends BaseActivity implements CheckinCallback {

    public static final int DEFAULT_ID = 0;

    @BindView(R.id.rv_checkins)
    public PlayableRecyclerView rvCheckins;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    @BindView(R.id.tv_text_feature)
    public TextView tvTextFeature;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.rb_score)
    public RatingBar rbScore;
    @BindView(R.id.ta_after_checkin)
    public CallToActionLayout taAfterCheckin;

    @BindView(R.id.ta_rate_checkin)
    public CallToActionLayout taRateCheckin;
    @BindView(R.id.rv_feature)
    public RecyclerView rvFeature;
    public CheckinFeatureAdapter checkinFeatureAdapter;
    /**
     * Shared dependency holder. Its checkinCallback points at this activity from onCreate until
     * onDestroy, and code here casts it back to OfflineCheckinsActivity.
     */
    public CheckinDependencies presenter;

    /**
     * Set by onAlreRioSent when a business id is not empty. Read by onSubmitClick for the feature
     * request and the prompt text. Both stay "" until then.
     */
    public String selectedBusinessId = "";
    public String selectedBusinessName = "";

    /**
     * Refreshed by the scroll listener in onCreate each time the list's scroll state changes.
     */
    public int lastVisiblePosition = 0;

    @Override
    public void onDestroy() {
        // Drops the presenter's reference to this activity, so callbacks that arrive after
        // destruction no longer reach it.
        presenter.checkinCallback = null;
        // Each media pager adapter kept in the map is released before the activity goes away. The
        // null check covers an adapter with no map.
        HashMap<Integer, CheckinMediaPagerAdapter> mediaAdapters = alreRioAdapter.mediaAdapters;
        if (mediaAdapters != null) {
            for (CheckinMediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.releaseAll();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases playing media whenever the activity leaves the foreground.
        alreRioAdapter.releaseAllMedia();
    }


    /**
     * Wired to btn_submit by OfflineCheckinsActivity_ViewBinding. Features are requested with the
     * arguments 0 and 15 only when online. The feature prompt text and panel are shown either way.
     */
    @OnClick
    public void onSubmitClick(View view) {
        taAfterCheckin.hide();
        CheckinDependencies checkinsPresenter = presenter;
        String businessId = selectedBusinessId;
        // features are only requested while a connection is available
        if (checkinsPresenter.syncScheduler.isNetworkAvailable()) {
            checkinsPresenter.businessRepository.getFeaturesOfBusiness(businessId, 0, 15,
                    new FeaturesLoadCallback(checkinsPresenter));
        }
        tvTextFeature.setText(getString(R.string.submit_comment,selectedBusinessName));
        taRateCheckin.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_offline);
        // Must run after setContentView so the views exist. ButterKnife uses
        // OfflineCheckinsActivity_ViewBinding to fill the @BindView fields and the click handler.
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getResources().getString(R.string.offline_checkins));
        setupToolbar(toolbar);

        // Must be set before the cast back to OfflineCheckinsActivity a few lines below, or that
        // cast sees a null or foreign callback.
        presenter.checkinCallback = this;

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Autoplay is true only when the setting is OnOffMode.ON. The screen width in pixels comes
        // from the display size read just above.
        alreRioAdapter = new AlreRioAdapter(presenter.prefs.getMyUserId(), this,
                presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON, screenSize.x);
        rvCheckins.setActivity(this);
        rvCheckins.setAdapter(alreRioAdapter);

        List<CheckinEntity> unsentCheckins = presenter.alreRioRepository.getUnsentCheckins();
        // The cast requires the repository to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<CheckinEntity> checkins = (ArrayList<CheckinEntity>) unsentCheckins;
        AlreRioAdapter adapter = ((OfflineCheckinsActivity) presenter.checkinCallback).alreRioAdapter;
        // An empty result skips the notification. Otherwise rows go at the end: with 0 existing
        // rows and 3 unsent, positions 0 to 2 are inserted.
        if (checkins.size() != 0) {
            int size = adapter.checkins.size();
            adapter.checkins.addAll(checkins);
            adapter.notifyItemRangeInserted(size, checkins.size());
        }
        // The local list is read synchronously, so the spinner can be hidden right away.
        progressBar.hide();
        alreRioAdapter.confirmListener = new MultiCallback(this, 0);
        alreRioAdapter.removeListener = new DelegatingListener(this, 0);
        checkinFeatureAdapter = new CheckinFeatureAdapter();
        rvFeature.setAdapter(checkinFeatureAdapter);

        // The listener casts the layout manager, so the check-in list must use a
        // LinearLayoutManager or a subclass.
        rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvCheckins.getLayoutManager();
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    }
                });
    }

    /**
     * The CheckinCallback loading, success and error hooks are left empty, so this screen shows no
     * loading or error feedback.
     */
    @Override
    public void showLoading() { }

    @Override
    public void onBackPressed() {
        // Back first closes the after-check-in prompt if it is open, and only otherwise leaves the
        // screen.
        if (taAfterCheckin.isOpen() || taAfterCheckin.isOpen())
            taAfterCheckin.hide();
        else
            super.onBackPressed();
    }

    @Override
    public void hideLoading() { }

    @Override
    public void onNetworkError() { }

    @Override
    public void onSuccess() { }

    @Override
    public void onTimeout() { }

    @Override
    public void onRequestError(int id, BaseResponse baseResponse) { }

    @Override
    public void onError(BaseResponse baseResponse) {

    }


    @Override
    public void onRequestFailure(int id, BaseResponse baseResponse) { }

    @Override
    public void onFailure(BaseResponse baseResponse) { }

    public AlreRioAdapter alreRioAdapter;

    /**
     * An empty businessId means no rating prompt. Either way, only the first row with a matching
     * offline id is removed, and the loop then returns. With offline ids [4, 7, 9] and offlineId
     * 7, index 1 is removed and notified. With no match the list is unchanged.
     */
    public void onAlreRioSent(String businessId, String businessName, int offlineId) {
        if (businessId.equals(""))
            ;
        else {
            taAfterCheckin.show();
            selectedBusinessId = businessId;
            selectedBusinessName = businessName;
            tvText.setText(getString(R.string.please_rate_here,businessName));
            rbScore.setOnRatingBarChangeListener(new CheckinRatingListener(this));
        }
        AlreRioAdapter checkinAdapter = alreRioAdapter;
        for (int idx = 0; idx < checkinAdapter.checkins.size(); idx++)
            if (checkinAdapter.checkins.get(idx).getOfflineId() == offlineId) {
                checkinAdapter.checkins.remove(idx);
                checkinAdapter.notifyItemRemoved(idx);
                return;
            }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful ADD_CHECKIN_REQUEST is handled. data must be non-null, and a missing
        // offlineId extra reads as 0.
        if (requestCode == ConstRequest.ADD_CHECKIN_REQUEST && resultCode == RESULT_OK) {
            CheckinDependencies checkinsPresenter = presenter;
            if (resultCode == RESULT_OK) {
                // ask for a rating only when a business is known and no score was given yet
                if (data.hasExtra("business-id") && data.getIntExtra("myScore", 0) == 0) {
                    ((OfflineCheckinsActivity) checkinsPresenter.checkinCallback).onAlreRioSent(
                            data.getStringExtra("business-id"), data.getStringExtra("business-name"),
                            data.getIntExtra("offlineId", 0));
                } else {
                    ((OfflineCheckinsActivity) checkinsPresenter.checkinCallback).onAlreRioSent("", "",
                            data.getIntExtra("offlineId", 0));
                }
            } else {
                if (resultCode != RESULT_CANCELED) {
                    return;
                }
                ((OfflineCheckinsActivity) checkinsPresenter.checkinCallback).onAlreRioSent("", "",
                        data.getIntExtra("offlineId", 0));
            }
            // The check-in is removed from the repository by the same offline id that was used to
            // drop its row from the adapter.
            checkinsPresenter.alreRioRepository.deleteCheckin(data.getIntExtra("offlineId", 0));
        }
    }

}
