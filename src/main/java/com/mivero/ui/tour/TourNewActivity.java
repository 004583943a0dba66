/*
 * A tour detail screen that works with TourNewPresenter and a Google map. onCreate only posts
 * NewestSortTask to run after 100 ms and starts a thread on NoOpRunnable. The map arrives through
 * onMapReady, where the marker helpers draw while the markers list is empty. showLoading and
 * hideLoading toggle a shimmer view. refresh and a RESULT_OK from a child screen both reload the
 * tour by id and type. Some response callbacks show toasts, open a permission dialog or close the
 * screen. onDestroy detaches the presenter's view and clears the markers and the map.
 */
package com.mivero.ui.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.dialog.TourPermissionDialog;
import com.google.android.gms.maps.model.LatLng;

import app.listeners5.ActionClickListener;
import app.animation.AnimatorUpdateHandler;
import app.base.BaseActivity;
import app.callbacks2.NewestSortTask;
import app.listeners4.ClickDispatcher;
import androidx.core.content.ContextCompat;
import app.databinding.HomeBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.TourActivityBinding;
import app.databinding.TourDetailFullBinding;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import util.Toasts;
import app.tour.details.TourNewPresenter;
import app.tour.details.TourNewView;
import app.tour.TagAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.GeodesicArcDrawer;
import app.tour.detail.NoOpRunnable;
import app.tour.detail.ScreenCallbacks;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class TourNewActivity extends BaseActivity implements TourNewView, OnMapReadyCallback {

    public TourActivityBinding binding;

    public HomeBinding2 locationPicker;
    public MainScreenBinding mapPresenter;
    public TourDetailFullBinding mapHelper;

    public TourDetailsBinder originMarkerHelper;
    public ForeignTourDetailsBinder destinationMarkerHelper;
    public TourDetailBinder routeHelper;

    public boolean hasPendingRequest;

    public static final int INITIAL_STATE = 0;

    public TourNewPresenter presenter;

    public GoogleMap subscription;

    public final TagAdapter originPoints = new TagAdapter();
    public final TagAdapter destinationPoints = new TagAdapter();

    public String tourId;
    public TourEntity tourEntity;
    public TourNewEntity tourNewEntity;

    public ForeignIndependentEntity foreignIndependentEntity;
    public ForeignTourEntity foreignTourEntity;

    /**
     * This is the default type; refresh and onActivityResult pass the current value to
     * presenter.loadTour.
     */
    public TourType tourType = TourType.DOMESTIC_PACKAGE;

    public final ArrayList<AnimatorUpdateHandler> markers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // new Handler() here uses the main thread's looper, so the task runs on the UI thread 100
        // ms after onCreate.
        new Handler().postDelayed(new NewestSortTask(this, 11), 100);

        Thread thread = new Thread(NoOpRunnable.INSTANCE);
        thread.start();
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        // every element of the marker list must be non-null; the list is cleared below
        Iterator<AnimatorUpdateHandler> mapMarkerIterator = this.markers.iterator();
        while (mapMarkerIterator.hasNext()) {
            Objects.requireNonNull(mapMarkerIterator.next());
        }
        this.markers.clear();

        // subscription is null if the map never became ready. GoogleMap.clear removes every
        // marker, polyline and other overlay drawn on the map.
        if (subscription != null) {
            subscription.clear();
        }
        super.onDestroy();
    }

    public void setClickListeners() {
        binding.primaryButton.setOnClickListener(new ActionClickListener(this, 26));

        binding.secondaryButton.setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public void onMapReady(GoogleMap controller) {
        this.subscription = controller;
        // Drawing happens only while the markers list is empty. Each helper runs only when its
        // paired binding is set, and that helper must then be non-null.
        if (this.markers.size() == 0) {
            if (locationPicker != null) {
                originMarkerHelper.drawMapMarkers();
            }
            if (mapHelper != null) {
                destinationMarkerHelper.showMapMarkers();
            }
            if (mapPresenter != null) {
                routeHelper.updateMap();
            }
        }
    }

    public void fetchRoute(LatLng start, LatLng end, int k, boolean cityDistance, double threshold) {
        // Each call starts a new thread. cityDistance is passed before k, which is the reverse of
        // this method's parameter order.
        new Thread(new GeodesicArcDrawer(
                this,
                start,
                end,
                cityDistance,
                k,
                threshold
        )).start();
    }

    public void showLoading() {
        // contentView follows loadingView: both are shown here, and both are set to GONE in
        // hideLoading.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.VISIBLE);
        binding.loadingView.startShimmer();
    }

    public void hideLoading() {
        // Also stops the swipe-refresh spinner, so a pull-to-refresh ends when loading ends.
        binding.refreshLayout.setRefreshing(false);
        binding.loadingView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.GONE);
        binding.loadingView.stopShimmer();
    }

    public BitmapDescriptor createMarkerIcon(Context context, int resource) {
        Drawable drawable = ContextCompat.getDrawable(context, resource);
        // Throws if the resource id does not resolve to a drawable.
        Objects.requireNonNull(drawable);
        // A new drawable's bounds are empty, so without this step draw() would paint nothing. The
        // bitmap matches the intrinsic size, for example 48 by 48 px for a 48 px icon. A drawable
        // with no intrinsic size reports -1, and createBitmap then throws.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap output = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(output));
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(output);
    }

    @Override
    public void onRequestStart() {
        Toasts.showError(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {
        Toasts.showSuccess(this, getString(R.string.success_do));
    }

    @Override
    public void onRetry() {
        TourPermissionDialog dialog = new TourPermissionDialog();
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // An earlier dialog under the same tag is removed in the same transaction, so only one is
        // shown.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");

        if (prev != null) {
            transaction.remove(prev);
        }

        // Because the dialog is on the back stack, pressing back pops it.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
        // show() only schedules the commit, so this listener is assigned before the transaction
        // runs.
        dialog.listener = new ScreenCallbacks(this);
    }

    @Override
    public void onCancel() {
        Toasts.showError(this, getString(R.string.error_server));
        finish();
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    /**
     * Loads the tour again with the current type, showing loading until it arrives.
     */
    public void refresh() {
        showLoading();
        presenter.loadTour(tourId, tourType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with RESULT_OK triggers the same reload as refresh().
        if (resultCode == Activity.RESULT_OK) {
            showLoading();
            presenter.loadTour(tourId, tourType);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
