/*
 * Shows the sign-up page where the user enters a verification code. On confirm, the typed code and
 * the activity's preToken go to the presenter, and its callbacks either advance the hosting
 * SignUpActivity, open the main screen, or show an error. Shared sign-up state (mobile, preToken,
 * code, navigator) is read from and written to the injected activity. A 60-second countdown starts
 * whenever the page becomes visible and after a resend is acknowledged. The countdown label ticks
 * each second, and at the end the resend link is re-enabled and the label hidden.
 */
package com.mivero.ui.signup.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.mivero.R;
import com.mivero.presenter.authenticate.VerifyCodeContract;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.Analytics;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import dagger.android.support.DaggerFragment;

import java.util.Locale;

import javax.inject.Inject;

public class FragmentSignUpCode extends DaggerFragment implements VerifyCodeContract.View {
    private View rootView;
    @Inject VerifyCodePresenter presenter;
    @Inject SignUpActivity activity;
    @BindView(R.id.tv_message) TextView tvMessage;
    @BindView(R.id.tv_countdown) TextView tvCountDown;
    @BindView(R.id.tv_resend) TextView tvResend;
    @BindView(R.id.pe_code) PinEntryEditText peCode;
    @BindView(R.id.btn_confirm) LoadingTextButton btnConfirm;

    /**
     * Holds the countdown started in setUserVisibleHint, so the next visible hint can cancel it
     * before starting a new one.
     */
    CountDownTimer resendTimer;
    /**
     * Makes the step-1 sign-up analytics event fire at most once per fragment instance, however
     * often the page becomes visible.
     */
    private boolean sentAnalytics = false;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.code_verification, container, false);
        ButterKnife.bind(this, rootView);
        // Attaches this fragment as the presenter's view, so verify and resend results arrive
        // through the callbacks below.
        presenter.takeView(this);
        return rootView;
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // Loading stays on until onVerificationError or onVerificationSuccessful turns it off.
        btnConfirm.setLoading(true);
        // The code is kept on the activity as well as sent, so it remains available after this
        // page.
        activity.code = peCode.getText().toString();
        presenter.sendVerificationCode(activity.preToken, activity.code);
    }

    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {

        activity.previousPage();

    }

    @Override
    public void registerSmsReceiver() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void unRegisterSmsReceiver() {

    }

    @Override
    public void onTokenReSent() {
        // Resend stays disabled until the countdown's onFinish enables it again.
        tvResend.setEnabled(false);
        tvCountDown.setVisibility(View.VISIBLE);
        // 60000 ms in 1000 ms ticks. Dividing millisUntilFinished by 1000 turns, for example,
        // 42750 into 42, so the label shows whole seconds.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                tvResend.setEnabled(true);
                tvCountDown.setVisibility(View.GONE);
            }

        }.start();

    }

    @Override
    public void onVerificationError(int message) {
        // Clears the loading state before showing the message, so the user can correct the code
        // and confirm again.
        btnConfirm.setLoading(false);

        CustomToast.danger(getContext(), getString(message));
    }

    @Override
    public void onVerificationSuccessful(boolean hasSignupData) {
        btnConfirm.setLoading(false);
        // When hasSignupData is true, the remaining sign-up pages are skipped and the activity's
        // navigator opens the main screen. Otherwise the activity advances to the next page.
        if (hasSignupData) {
            activity.navigator.toMain(activity);
        } else {
            activity.nextPage();
        }
    }

    @Override
    public void onNoInternetError() {

    }

    @Override
    public void onTimeOutError() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (!sentAnalytics) {
                sentAnalytics = true;
                Analytics.signUpStarted(1, activity.mobile);
            }
        }
        // Everything below runs only when the page is shown; hiding it leaves any running
        // countdown untouched.
        if (!isVisibleToUser) return;
        // Cancels the earlier timer so that two countdowns do not write to the same label.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Resets a loading state left over from an earlier visit to this page.
        btnConfirm.setLoading(false);
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                tvResend.setEnabled(true);
                tvCountDown.setVisibility(View.GONE);
            }

        }.start();
    }

    @OnClick(R.id.tv_resend)
    void onResendClick() {
        // Resends to the mobile number stored on the activity; a successful resend comes back as
        // onTokenReSent.
        presenter.resendCode(activity.mobile);
    }

}
