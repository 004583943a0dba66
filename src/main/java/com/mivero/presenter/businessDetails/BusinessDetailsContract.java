/*
 * Declares the presenter and view pair for the business details screen. The presenter turns a
 * business coordinate into a distance or a navigation intent, loads or refreshes details by id,
 * and receives activity results. The view gets location, permission, share, navigation, photo,
 * review and details callbacks.
 */
package com.mivero.presenter.businessDetails;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.google.android.gms.maps.model.LatLng;

public interface BusinessDetailsContract {
    interface Presenter extends BasePresenter<View> {

        void computeDistance(LatLng locContract);

        void getNavigationIntent(@NonNull LatLng geoLocationContract);

        void sendBusinessInfoRequestToServer(String id);

        int retrievePagerState();

        void refresh(String businessId, String currentEntityId, String parentId);

        /**
         * Forwarded from the hosting screen so the presenter can react to a picked result by its
         * request code.
         */
        void onActivityResult(int requestCode, int resultCode, Intent intent);
    }

    interface View extends UserInterActionView<Presenter> {
        void onGpsOff();

        void onLocationPermissionDenied();

        /**
         * The shown presenter passes whole kilometres, rounded from metres.
         */
        void onDistanceReceived(long distance);

        void onShareIntentReceived(Intent intent);

        void onNavigateIntentReceived(Intent intent);

        void onSendPhotoError();

        void onStoragePermissionDenied();

        void onCameraPermissionDenied();

        void onReviewSent();

        void onBookmarkResult();

        void onPhotoAdded();

        void onReviewEdited();

        void onBusinessDetailReceivedFromServer(BusinessDetailsEntity business);
    }
}
