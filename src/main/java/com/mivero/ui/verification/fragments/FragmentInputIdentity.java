/*
 * Drives the first step of changing the account's mobile number through a chain of presenter
 * callbacks. A tap on next trims the number and asks the presenter to validate it; on success the
 * number is stored on the host VerificationActivity and sent with the old identity for the change,
 * then a phone activation is requested and the activity moves to its next page. Every terminal
 * callback, success or error, turns the button's loading state off. The presenter is attached in
 * onCreateView and detached in onDestroyView, so it holds this view only while the widgets exist.
 */
package com.mivero.ui.verification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.mivero.R;
import com.mivero.presenter.authenticate.InputIdentityContract;
import com.mivero.presenter.authenticate.InputIdentityPresenter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import javax.inject.Inject;

/**
 * First page of the identity change: the new mobile number. A valid number replaces the old
 * identity on the server, then an activation code is requested for it and the code page opens.
 */
public class FragmentInputIdentity extends BaseFragment implements InputIdentityContract.View {

    @Inject
    InputIdentityPresenter presenter;

    EditText etMobile;
    TextInputLayout tlMobile;
    LoadingTextButton btnNext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_input_identity, container, false);
        etMobile = root.findViewById(R.id.et_mobile);
        tlMobile = root.findViewById(R.id.tl_mobile);
        btnNext = root.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(view -> onNextClick());
        // Attached after the views are looked up, because every callback touches etMobile,
        // tlMobile or btnNext.
        presenter.takeView(this);
        return root;
    }

    void onNextClick() {
        // Clears the previous error first so a retry starts clean; the loading state stays on
        // until one of the callbacks below turns it off.
        tlMobile.setError(null);
        btnNext.setLoading(true);
        presenter.validateForm(etMobile.getText().toString().trim());
    }

    /**
     * Casts on each call, so the fragment must be hosted by a VerificationActivity; getActivity
     * returns null once the fragment is detached.
     */
    private VerificationActivity host() {
        return (VerificationActivity) getActivity();
    }

    @Override
    public void onMobileNotValidError() {
        btnNext.setLoading(false);
        tlMobile.setError(getString(R.string.please_fill_valid_username));
        etMobile.requestFocus();
    }

    @Override
    public void onValidationSuccess() {
        VerificationActivity activity = host();
        // The trimmed text is read again and kept on the activity, because onIdentityChanged reads
        // newIdentity from there rather than from the field.
        activity.newIdentity = etMobile.getText().toString().trim();
        presenter.changeIdentity(activity.newIdentity, activity.oldIdentity);
    }

    @Override
    public void onIdentityChanged() {
        // The new identity is set; the code that confirms it is sent to that number.
        presenter.requestForActivation("PHONE", host().newIdentity);
    }

    @Override
    public void onTokenSent() {
        btnNext.setLoading(false);
        host().nextPage();
    }

    @Override
    public void onRegisterSuccessful(String token) {
        // Handled like onTokenSent: the button is reset and the activity moves to its next page.
        btnNext.setLoading(false);
        host().nextPage();
    }

    @Override
    public void onRegistrationFailed(int errorCode) {
        btnNext.setLoading(false);
        // errorCode is passed to getString, so it must be a string resource id.
        CustomToast.danger(getContext(), getString(errorCode));
    }

    @Override
    public void onClientError(int code, int subCode) {
        btnNext.setLoading(false);
        // Only subCode is shown, and it must be a string resource id; code takes no part in the
        // message.
        CustomToast.danger(getContext(), getString(subCode));
    }

    @Override
    public void onNoInternetError() {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), R.string.check_your_internet);
    }

    @Override
    public void onTimeOutError() {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), R.string.check_your_internet);
    }

    @Override
    public void onServerError() {
        btnNext.setLoading(false);
        CustomToast.danger(getContext(), R.string.error_server);
    }

    @Override
    public void onDestroyView() {
        presenter.dropView();
        super.onDestroyView();
    }
}
