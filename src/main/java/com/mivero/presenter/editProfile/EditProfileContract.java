/*
 * Defines the contract between the edit-profile screen and its presenter. The view extends
 * BaseView and receives callbacks for a formatted birthday, a cropped profile bitmap, fetched
 * profile data, meta tag lists, and completion or error events. The presenter extends
 * BasePresenter and takes the commands the view issues. The view forwards user actions and its
 * activity results to the presenter, which answers asynchronously through the view methods once
 * requests finish.
 */
package com.mivero.presenter.editProfile;

import android.content.Intent;
import android.graphics.Bitmap;

import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import app.model.types.Gender;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface EditProfileContract {

    interface View extends BaseView<Presenter> {
        void showBirthdayDate(String dateText);
        @Override
        void onCameraPermissionDenied();
        @Override
        void onGalleryPermissionDenied();
        void onProfileChosen(Bitmap bitmap);
        void onPhotoError();
        void onUserPhotoAdded();
        void initMeta(ArrayList<MetaTagEntity> metaTagEntities);
        void onProfileInfoResponse(ProfileEntity user);
        void onSuccessMetaTags(ArrayList<String> tagEntities);
        void onEditDone();
        void onSendPhotoError();
        void onReceivedMetaTags(ArrayList<MetaTagEntity> tagEntities);

    }

    interface Presenter extends BasePresenter<EditProfileContract.View> {
        /**
         * The month is printed exactly as passed, so callers pass it one-based. The result comes
         * back through showBirthdayDate.
         */
        void handleDateText(int year, int month, int day);
        void openCameraForProfile();
        void openGalleryForProfile();
        /**
         * The view must forward its activity results here. Camera, gallery and crop screens are
         * started from the presenter, but they report back only to the activity.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

        void retrieveUserInfo();
        void retrieveUserMeta();
        void getMetaTags();
        void submitEditProfileToServer(String profileCloudName, String username, String name, String bio, String birthday, Gender gender);
        void updateProfiledMetaTags(ArrayList<String> metaTagEntities);
    }
}
