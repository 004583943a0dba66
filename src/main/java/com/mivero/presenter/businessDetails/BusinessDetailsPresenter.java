/*
 * Drives the business details screen: it loads details by id from the business repository, turns a
 * business coordinate into a distance or a navigation intent from the current location, and
 * records the path of an image picked from the gallery. Details come back through an asynchronous
 * callback that is dropped when no view is attached. Location work runs through AndroidUtils
 * callbacks, and the view is set by takeView and cleared by dropView.
 */
package com.mivero.presenter.businessDetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BusinessDetailsPresenter implements BusinessDetailsContract.Presenter {
    private static final int requestCamera = 50;
    /**
     * Request code that onActivityResult compares against to recognise a gallery pick.
     */
    private static final int requestGallery = 51;
    BusinessDetailsContract.View view;
    private final BusinessRepository businessRepository;
    /**
     * Written only by onSelectFromGalleryResult; it holds the path resolved from the picked image.
     */
    private Uri photoUri;
    private String tag;
    AndroidUtils utils;

    @Inject
    public BusinessDetailsPresenter(SharedPrefsRepository repository,  BusinessRepository businessRepository, AndroidUtils utils) {
        this.utils = utils;
        this.businessRepository = businessRepository;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful gallery result is handled; other request codes, and cancelled or
        // failed results, fall through with nothing done.
        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK)
            onSelectFromGalleryResult(data);
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(BusinessDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public int retrievePagerState() {
        return 2;

    }

    /**
     * Calls getBusinessDetails2, not getBusinessDetails, and hands the view only the details part
     * of the response.
     */
    private void loadBusinessDetailsFromApi(String id) {
        businessRepository.getBusinessDetails2(id, new ApiCallBack<BusinessDetailsResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessDetailsResponse response) {
                if (view == null) return;
                view.onBusinessDetailReceivedFromServer(response.getBusinessDetails());
            }
        });
    }

    public void sendBusinessInfoRequestToServer(String id) {
        // Checks connectivity first; when offline, no request is made and the view is told at
        // once.
        if (utils.isNetworkAvailable()) {
            loadBusinessDetailsFromApi(id);
        } else {
            view.onNoInternetError();
        }
    }

    public void getBusinessDetails(String id){
        businessRepository.getBusinessDetails2(id, new ApiCallBack<BusinessDetailsResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessDetailsResponse response) {
                if (view == null) return;
                view.onBusinessDetailReceivedFromServer(response.getBusinessDetails());
            }
        });
    }

    @Override
    public void refresh(String businessId, String currentEntityId, String parentId) {

        // Goes straight to the repository without the connectivity check in
        // sendBusinessInfoRequestToServer; only businessId affects the request.
        loadBusinessDetailsFromApi(businessId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void computeDistance(LatLng location) {
        utils.getLocation(latLng -> {
            // computeDistanceBetween gives metres on a sphere. Dividing by 1000 and rounding gives
            // whole kilometres: 2600 m becomes 2.6 and rounds to 3, while 400 m rounds to 0.
            double distance = SphericalUtil.computeDistanceBetween(latLng, location);
            if (view != null)
                view.onDistanceReceived(Math.round(distance / 1000));//in KM
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNavigationIntent(@NonNull LatLng locContract) {
        // The first callback runs when location permission is granted, the second when it is
        // denied.
        utils.requestLocationPermission(() -> {
            view.onGpsOff();
            utils.getLocation(latLng -> {
                // The start address is the current position and the destination is the business,
                // each written as latitude,longitude.
                String url = "http://maps.google.com/maps?" +
                        "saddr=" + latLng.latitude + "," + latLng.longitude +
                        "&daddr=" + locContract.latitude + "," + locContract.longitude;
                // The presenter only builds the ACTION_VIEW intent and hands it to the view; it
                // does not start it.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                view.onNavigateIntentReceived(intent);
            });
        }, () -> {
            view.onLocationPermissionDenied();
        });
    }

    @SuppressLint("CheckResult")
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImage = data.getData();
        photoUri = utils.getRealPath(selectedImage);
    }

    private void shareUrl(@Nullable String slug, String... shareText) {

        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            shareText[0] = shareText[0] + slug;
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText[0]);
            view.onShareIntentReceived(sharingIntent);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

}
