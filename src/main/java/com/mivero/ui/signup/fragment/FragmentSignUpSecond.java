/*
 * Second sign-up page: it collects a username and a password, has the presenter validate them,
 * then stores them on the shared SignUpActivity and asks the presenter to create the account.
 * Control goes from the next click to validateForm, and from there either to one of the show…Error
 * callbacks or to onValidationSuccess. That then leads to setup or socialSetup and ends in
 * onSignupSuccess or an error callback. The injected activity serves as state shared between
 * pages: this page writes username and password there, and reads fullname, gender, birthday,
 * mobile and setupId.
 */
package com.mivero.ui.signup.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.presenter.authenticate.SignupSecondContract;
import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.Analytics;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class FragmentSignUpSecond extends DaggerFragment implements
        SignupSecondContract.View,
        AdapterView.OnItemSelectedListener {
    @Inject
    SignupSecondPresenter presenter;

    @Inject
    SignUpActivity activity;

    /**
     * Holds the root view inflated in onCreateView. The parameter of onNextPageClick shadows this
     * name.
     */
    private View v;

    @BindView(R.id.et_username)
    EditText etUsername;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.btn_next_step_page1)
    LoadingTextButton btnNext;

    /**
     * The trimmed values from the last next click. They are kept so that onValidationSuccess,
     * which arrives later through the presenter, can copy them to the activity.
     */
    private String username = "";

    private String password = "";

    /**
     * Makes the step-3 analytics event fire at most once per fragment instance, even if the
     * visibility hint changes many times.
     */
    private boolean sentAnalytics = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the presenter after the default fragment handling.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        // Asks for confirmation first. Only "yes" goes back a page; "no" just closes the dialog
        // and keeps whatever was typed.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.cancel2)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    activity.previousPage();
                })
                .create()
                .show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.fragment_sign_up_second, container, false);
        ButterKnife.bind(this, v);
        presenter.takeView(this);
        return v;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy rather than when the view is destroyed, so it
        // keeps its reference to this view for the fragment's whole life.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick(R.id.btn_next_step_page1)
    public void onNextPageClick(View v) {
        // Input is trimmed before it is stored and validated. So "  bob " is handled as "bob", and
        // an entry of only spaces reaches the presenter as an empty string.
        username = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        // Loading is turned on before validation. Each validation error callback below turns it
        // off again.
        btnNext.setLoading(true);
        presenter.validateForm(username, password);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onSignupSuccess() {
        btnNext.setLoading(false);
        activity.nextPage();
    }

    @Override
    public void onValidationSuccess() {
        btnNext.setLoading(true);
        activity.username = this.username;
        activity.password = this.password;
        // A null setupId selects the plain account setup, and any non-null value selects
        // socialSetup. Both get the same five values; this page only reads fullname, gender and
        // birthday from the activity.
        if (activity.setupId == null) {
            presenter.setup(activity.username, activity.password, activity.fullname, activity.gender, activity.birthday);
        } else {
            presenter.socialSetup(activity.username, activity.password, activity.fullname, activity.gender, activity.birthday);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.takeView(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible call sends the event. A call with false changes nothing. This
        // page reports step 3, where the category page reports 4.
        if (isVisibleToUser && !sentAnalytics) {
            sentAnalytics = true;
            Analytics.signUpStarted(3, activity.mobile);
        }

    }

    @Override
    public void showEmptyPasswordError() {
        btnNext.setLoading(false);
        etPassword.setError(getResources().getString(R.string.please_fill_field));
        etPassword.requestFocus();
    }

    @Override
    public void showEmptyUsernameError() {
        btnNext.setLoading(false);
        etUsername.setError(getResources().getString(R.string.please_fill_field));
        etUsername.requestFocus();
    }

    @Override
    public void showNotValidUsernameError() {
        btnNext.setLoading(false);
        etUsername.setError(getResources().getString(R.string.please_fill_valid_username));
        etUsername.requestFocus();
    }

    /**
     * The error code is not used; only the message resource is shown in a toast.
     */
    @Override
    public void onClientError(int code, int msgRes) {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), getString(msgRes));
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
     * Delegates to the contract's default behaviour. Unlike the error handlers above, this leaves
     * the next button's loading state as it is.
     */
    @Override
    public void showOfflineLayout() {
        SignupSecondContract.View.super.showOfflineLayout();
    }

    /**
     * Only clears the loading state. No message is shown for a server error.
     */
    @Override
    public void onServerError() {
        btnNext.setLoading(false);
    }

    @Override
    public void onForbiddenError(BaseResponse response) {
        SignupSecondContract.View.super.onForbiddenError(response);
    }

    @Override
    public void onPageNotFound() {
        SignupSecondContract.View.super.onPageNotFound();
    }

    @Override
    public void onCameraPermissionDenied() {
        SignupSecondContract.View.super.onCameraPermissionDenied();
    }

    @Override
    public void onGalleryPermissionDenied() {
        SignupSecondContract.View.super.onGalleryPermissionDenied();
    }
}
