/*
 * Lists the calls between the first sign-up screen and its presenter: form validation, birthday
 * formatting, photo picking with permission denials, and moving to the next page.
 */
package com.mivero.presenter.authenticate;

import android.content.Intent;
import android.net.Uri;

import app.model.types.Gender;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public class SignupFisrtContract {
    public interface View extends BaseView<Presenter> {

        @Override
        void onCameraPermissionDenied();
        @Override
        void onGalleryPermissionDenied();
        void showBirthdayDate(String date);
        void onPhotoPicked(Uri photoUri);
        void onValidationSuccess();
        void showNullGenderError();
        /**
         * The int is a string resource id; the presenter passes R.string.error_fulname.
         */
        void showUsernameError(int didnt_enter_full_name);
    }

    public interface Presenter extends BasePresenter<View> {
        void clearUser();
        void handleDateText(int day, int month, int year);
        void nextPage();
        /**
         * Takes the raw activity-result values so the presenter can match them against its own
         * request codes.
         */
        void onActivityResult(int requestCode,int resultCode,Intent data);
        void openCamera();
        void openGallery();

        void validateForm(String fullName, Gender userGender);
    }
}
