/*
 * Shows the first sign-up form page: name, a Persian-calendar birthday, a three-way gender toggle
 * and a profile picture. On Next, the fragment asks the presenter to validate name and gender, and
 * only when onValidationSuccess arrives does it copy the values onto the injected SignUpActivity
 * and advance. The presenter is attached in onViewCreated and detached in onDestroy. Birthday
 * formatting, camera, gallery and activity results go through the presenter and come back as
 * showBirthdayDate and onPhotoPicked. Back asks for confirmation, then leaves sign-up for the
 * password login screen.
 */
package com.mivero.ui.signup.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import app.model.types.Gender;
import com.mivero.presenter.authenticate.SignupFirstPresenter;
import com.mivero.presenter.authenticate.SignupFisrtContract;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.Analytics;
import com.mivero.utils.ViewUtils;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToast;
import com.mivero.views.CustomToggleSetting;
import com.mivero.views.LoadingTextButton;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import javax.inject.Inject;

public class FragmentSignUpFirst extends BaseFragment implements SignupFisrtContract.View, AdapterView.OnItemSelectedListener {
    private View rootView;
    @Inject SignupFirstPresenter presenter;
    @Inject SignUpActivity activity;
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_birthday) TextView etBirthday;
    @BindView(R.id.cts_male) CustomToggleSetting ctsMale;
    @BindView(R.id.cts_female) CustomToggleSetting ctsFemale;
    @BindView(R.id.cts_rather) CustomToggleSetting ctsRather;
    @BindView(R.id.btn_next_step_page1) LoadingTextButton btnNext;
    @BindView(R.id.im_picture) ImageView imPicture;
    @BindView(R.id.cta_layout) CallToActionLayout cta_layout;

    /**
     * Name and birthday are refreshed from the views on each Next click. The gender default
     * matches the toggle state set in onCreateView.
     */
    private String fullname = "";
    private String birthday = "";
    private Gender gender = Gender.RATHER_NOT_SAY;
    /**
     * Ensures the step-2 analytics event is sent at most once per fragment instance.
     */
    private boolean sentAnalytics = false;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_up_first, container, false);
        ButterKnife.bind(this, rootView);
        // Sets the toggles to the field's default, so the UI and the gender field agree from the
        // start.
        setGenderMode(Gender.RATHER_NOT_SAY);
        return rootView;
    }


    @OnClick(R.id.btn_next_step_page1)
    public void onNextPageClick() {
        // Both values are trimmed; for example, " abc " becomes "abc". The birthday is read from
        // the label that showBirthdayDate fills.
        fullname = etName.getText().toString().trim();
        birthday = etBirthday.getText().toString().trim();

        // Every result callback below turns the loading state off again.
        btnNext.setLoading(true);
        // Only name and gender are validated. The birthday is not passed, so an empty birthday
        // does not block this step.
        presenter.validateForm(fullname, gender);
    }

    @OnClick({R.id.et_birthday, R.id.tv_birthday})
    void onBirthdayClick() {
        PersianCalendar now = new PersianCalendar();
        // The dialog opens on today's Persian date. The +1 shifts the picker's month index before
        // the presenter formats it; for example, 0 becomes 1.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> presenter.handleDateText(year, monthOfYear + 1, dayOfMonth),
                now.getPersianYear(),
                now.getPersianMonth(),
                now.getPersianDay()
        );
        // The picker is shown through the activity's framework FragmentManager, not through this
        // fragment's child manager.
        datePickerDialog.show(getActivity().getFragmentManager(), "");
    }

    @Override
    public void showBirthdayDate(String date) {
        // Writes the date to the activity and the label. onValidationSuccess later overwrites
        // activity.birthday with the label's trimmed text.
        activity.birthday = date;
        etBirthday.setText(date);
    }

    @Override
    public void onNoInternetError() {
        CustomToast.danger(getContext(), R.string.check_your_internet);
        btnNext.setLoading(false);
    }

    @Override
    public void onTimeOutError() {
        CustomToast.danger(getContext(), R.string.check_your_internet);
        btnNext.setLoading(false);
    }

    /**
     * Only the loading state is reset; no message is shown for a server error.
     */
    @Override
    public void onServerError() {
        btnNext.setLoading(false);
    }

    @Override
    public void showNullGenderError() {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), R.string.gender_error);
    }

    @Override
    public void showUsernameError(int message) {
        btnNext.setLoading(false);
        // The error is shown on the name field, which takes focus so the user can correct it right
        // away.
        etName.setError(getString(message));
        etName.requestFocus();
    }


    @Override
    public void onClientError(int statusCode, int message) {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), getString(message));
    }

    /**
     * The only place where the form values reach the activity before it moves to the next page.
     */
    @Override
    public void onValidationSuccess() {
        btnNext.setLoading(false);

        activity.fullname = fullname;
        activity.birthday = birthday;
        activity.gender = gender;
        activity.nextPage();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after the view exists and paired with dropView in onDestroy.
        presenter.takeView(this);
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    public void openCamera() {
        presenter.openCamera();
    }

    public void openGallery() {
        presenter.openGallery();
    }



    @OnClick({R.id.btn_camera})
    void onCameraChoose() {
        // Hides the choice layout before the camera is requested.
        cta_layout.hide();
        openCamera();
    }

    @OnClick({R.id.btn_gallery})
    void onGalleryChoose() {
        cta_layout.hide();
        openGallery();
    }

    @OnClick({R.id.row_image})
    void onPictureClick(View v) {
        // Tapping the picture row reveals the camera and gallery choices.
        cta_layout.show();

    }

    @Override
    public void onPhotoPicked(Uri uri) {
        activity.profileUri = uri;
        // decodeFile reads the URI's encoded path as a file path. If decoding fails it returns
        // null, and that null is what setImage receives.
        activity.bitmapProfile = BitmapFactory.decodeFile(uri.getEncodedPath());
        setImage(activity.bitmapProfile);
    }

    public void setImage(Bitmap path) {
        // Loads the bitmap into the picture view with the shared profile image options from
        // ViewUtils.
        Glide.with(imPicture)
                .load(path)
                .apply(ViewUtils.getProfileOptions())
                .into(imPicture);
    }

    @Override
    public void onCameraPermissionDenied() {

    }

    @Override
    public void onGalleryPermissionDenied() {

    }


    @OnClick({R.id.cts_male})
    void onGenderMale() {
        setGenderMode(Gender.MALE);
    }

    @OnClick({R.id.cts_female})
    void onGenderFemale() {
        setGenderMode(Gender.FEMALE);
    }

    @OnClick({R.id.cts_rather})
    void onGenderRather() {
        setGenderMode(Gender.RATHER_NOT_SAY);
    }


    /**
     * Each branch turns one toggle on and the other two off, so exactly one appears selected. Any
     * other value leaves the toggles unchanged but is still stored.
     */
    private void setGenderMode(Gender gender) {
        if(gender == Gender.MALE) {
            toggleButton(ctsMale, true);
            toggleButton(ctsFemale, false);
            toggleButton(ctsRather, false);
        }
        if(gender == Gender.FEMALE) {
            toggleButton(ctsFemale, true);
            toggleButton(ctsMale, false);
            toggleButton(ctsRather, false);
        }
        if(gender == Gender.RATHER_NOT_SAY) {
            toggleButton(ctsRather, true);
            toggleButton(ctsMale, false);
            toggleButton(ctsFemale, false);

        }
        this.gender = gender;
    }

    private void toggleButton(CustomToggleSetting toggleSetting, boolean status) {
        toggleSetting.setStatus(status);
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If the activity or its mobile number is still null, the flag stays false, so a later
        // visible hint retries the event.
        if (isVisibleToUser && !sentAnalytics) {
            if (activity != null && activity.mobile != null) {
                sentAnalytics = true;
                Analytics.signUpStarted(2, activity.mobile);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the presenter receives camera and gallery picks after the
        // superclass handles them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.cancel)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    activity.toPhonePage();
                    navigator.toLoginWithPass(activity);
                    presenter.clearUser();
                    getActivity().finish();
                }).create().show();
    }

}
