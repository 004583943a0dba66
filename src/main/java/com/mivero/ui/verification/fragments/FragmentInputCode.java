/*
 * Runs the code-entry page. Confirm sends the typed code through VerifyCodePresenter. The
 * presenter answers through the view callbacks, which turn off the button's loading state and then
 * show an error toast or pass success to the activity. Each time the page becomes visible it shows
 * the new number and starts a 60-second resend lock, and every successful resend starts the lock
 * again.
 */
package com.mivero.ui.verification.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.mivero.R;
import com.mivero.presenter.authenticate.VerifyCodeContract;
import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import dagger.android.support.DaggerFragment;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Second page of the identity change: the code sent to the new number. A correct code ends the
 * change; resend asks for a new code for the same number.
 */
public class FragmentInputCode extends DaggerFragment implements VerifyCodeContract.View {
    @Inject VerifyCodePresenter presenter;
    /**
     * The host activity, injected so the page can read newIdentity and move the pager.
     */
    @Inject VerificationActivity activity;

    TextView tvMessage;
    TextView tvCountDown;
    TextView tvResend;
    PinEntryEditText peCode;
    LoadingTextButton btnConfirm;

    /**
     * At most one countdown runs at a time: each start cancels the previous one, and onDestroyView
     * cancels the last.
     */
    CountDownTimer resendTimer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.code_verification, container, false);
        tvMessage = rootView.findViewById(R.id.tv_message);
        tvCountDown = rootView.findViewById(R.id.tv_countdown);
        tvResend = rootView.findViewById(R.id.tv_resend);
        peCode = rootView.findViewById(R.id.pe_code);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view -> onConfirmClick());
        // newIdentity is read at tap time, so the resend goes to the number most recently typed on
        // the first page.
        tvResend.setOnClickListener(view -> presenter.resendCode(activity.newIdentity));
        // Returns to the number page so a different number can be entered.
        rootView.findViewById(R.id.tv_back).setOnClickListener(view -> activity.previousPage());
        presenter.takeView(this);
        return rootView;
    }

    void onConfirmClick() {
        // The button stays in its loading state until one of the presenter callbacks below turns
        // it off.
        btnConfirm.setLoading(true);
        // No length or emptiness check is made here; the raw text goes straight to the presenter.
        presenter.sendVerificationCode(peCode.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void registerSmsReceiver() {

    }

    @Override
    public void unRegisterSmsReceiver() {

    }

    @Override
    public void onVerificationError(int error) {
        btnConfirm.setLoading(false);
        // error is a string resource id, turned into text here for the toast.
        CustomToast.danger(getContext(), getString(error));
    }

    @Override
    public void onVerificationSuccessful(boolean newUser) {
        btnConfirm.setLoading(false);
        // Ends the whole flow: the activity returns RESULT_OK with the new number and finishes.
        // newUser is not used here.
        activity.onIdentityVerified();
    }

    @Override
    public void onTokenReSent() {
        // Starting the timer again after a resend locks the button for a fresh 60 seconds.
        startResendTimer();
    }

    @Override
    public void onNoInternetError() {
        btnConfirm.setLoading(false);
        CustomToast.danger(getContext(), R.string.check_your_internet);
    }

    @Override
    public void onTimeOutError() {
        btnConfirm.setLoading(false);
        CustomToast.danger(getContext(), R.string.check_your_internet);
    }

    @Override
    public void onServerError() {
        btnConfirm.setLoading(false);
    }

    /** Resend stays off for 60 seconds while the countdown shows the seconds left. */
    void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        tvResend.setEnabled(false);
        tvCountDown.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so for example 42500 ms left shows 42.
                tvCountDown.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                tvResend.setEnabled(true);
                tvCountDown.setVisibility(View.GONE);
            }

        }.start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page shows when the code has just been sent to the new number.
        if (isVisibleToUser && tvResend != null) {
            btnConfirm.setLoading(false);
            tvMessage.setText(activity.newIdentity);
            startResendTimer();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later ticks from writing into the views of a destroyed layout.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        presenter.dropView();
        super.onDestroyView();
    }
}
