/*
 * Verification-code step of the password recovery flow: it binds the PIN input, submits
 * automatically once five characters are entered, and reports errors either inline or as toasts.
 * Each time the page becomes visible it resets the form and starts a one-minute countdown, during
 * which the resend message stays disabled. onStop cancels the countdown, and onStart starts it
 * again while resendRunning is set. Requests go through the presenter, with this fragment
 * registered as its view.
 */
package app.forgotpass;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.auth.ForgotPasswordPresenter;
import app.auth.RecoveryCallback;
import app.auth.RecoveryView;
import app.base.BaseFragment;
import app.databinding.PinVerifyBinding2;
import app.listeners4.ClickDispatcher;
import app.listeners5.ActionClickListener;
import app.media4.DispatchingClickListener;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;
import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import java.util.Locale;

public class ResetCodeFragment extends BaseFragment implements RecoveryView {

    public static final int DEFAULT_VALUE = 0;

    public ForgotPasswordPresenter presenter;
    public ForgotPasswordActivity activity;
    /**
     * Current countdown; each time the page becomes visible the old one is cancelled and this
     * field is replaced.
     */
    public CountDownTimer resendTimer;
    public PinVerifyBinding2 binding;
    /**
     * True from the countdown's start until its onFinish, so onStart can restart a countdown that
     * onStop interrupted.
     */
    private boolean resendRunning;

    /**
     * Sends the entered PIN with the phone number stored on the activity; the loading flag blocks
     * repeat calls while a request is outstanding.
     */
    public void requestPasswordReset() {
        if (binding.submitButton.loading) return;
        binding.submitButton.setLoading(true);
        ForgotPasswordPresenter forgotPasswordPresenter = presenter;
        String pin = binding.pinView.getText().toString();
        String phoneNumber = activity.phoneNumber;
        // Without a phone number no request is sent, and onCancel runs on the registered view,
        // which clears loading and shows the server-error toast.
        if (pin == null || phoneNumber == null) {
            if (forgotPasswordPresenter.view != null) {
                RecoveryView recoveryView = forgotPasswordPresenter.view;
                ((ResetCodeFragment) recoveryView).onCancel();
            }
        } else {
            // RecoveryCallback receives both the presenter and the view currently registered on
            // it.
            forgotPasswordPresenter.noAuthRepository.sendForgotPasswordRequest(pin, phoneNumber, new RecoveryCallback(forgotPasswordPresenter, forgotPasswordPresenter.view));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the generated binding for this layout is a PinVerifyBinding2; presenter
        // must already be assigned, since it is used below without a check.
        binding = (PinVerifyBinding2) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_auth_options, null, false);

        presenter.view = this;
        presenter.startSmsListener();

        // Kind 0 makes FieldFocusListener switch the resend area's border as focus changes.
        binding.pinView.setOnFocusChangeListener(new FieldFocusListener(this, DEFAULT_VALUE));
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears the warning state that handleError sets for 102: plain
                // background and hidden info text.
                binding.resendLayout.setBackgroundResource(R.drawable.light_gray_200_r8);
                binding.infoText.setVisibility(View.INVISIBLE);
                // A complete five-digit code is submitted right away
                if (editable.toString().length() == 5) {
                    binding.submitButton.setBackgroundResource(R.drawable.rect_primary_r8);
                    binding.submitButton.setEnabled(true);
                    // The watcher submits on its own, so if the button is also tapped, the loading
                    // check in requestPasswordReset stops a second request.
                    requestPasswordReset();
                } else {
                    // Fewer than five characters disables the button again, e.g. after deleting
                    // one digit of a full code.
                    binding.submitButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
                    binding.submitButton.setEnabled(false);
                }
            }
        });

        // Each click goes to a dispatcher class keyed by an int code, with this fragment as its
        // target.
        binding.messageText.setOnClickListener(new ActionClickListener(this, 5));
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.resendText.setOnClickListener(new ActionClickListener2(this, 4));
        binding.pinLayout.setOnClickListener(new ClickDispatcher3(this, 2));
        binding.contentLayout.setOnClickListener(new DispatchingClickListener(this, 3));

        return binding.getRoot();
    }

    @Override
    public void onRequestStart() {
    }

    /**
     * errorMessage is normally a string resource id shown as a toast; the value 102 instead shows
     * the inline info text and a warning border. Loading is cleared in both cases.
     */
    public void handleError(int type, int errorMessage) {
        binding.submitButton.setLoading(false);
        if (errorMessage == 102) {
            binding.infoText.setVisibility(View.VISIBLE);
            binding.resendLayout.setBackgroundResource(R.drawable.border_warning_r8);
        } else {
            Toasts.showMessage(this.getContext(), this.getString(errorMessage));
        }
    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse response) {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int status, BaseResponse response) {
    }

    @Override
    public void onStart() {
        // CountDownTimer.start() counts from the full 60 seconds again, not from the time left
        // when onStop ran.
        super.onStart();
        // A countdown stopped in onStop runs again once the fragment is visible.
        if (resendRunning && resendTimer != null) resendTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops ticks while the fragment is stopped; resendRunning stays true so
        // onStart can start the countdown again.
        if (resendTimer != null) resendTimer.cancel();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {
        // getString throws IllegalStateException when the fragment is no longer attached to a
        // context; the catch keeps a late callback from crashing.
        try {
            binding.submitButton.setLoading(false);
            Toasts.showMessage(this.getContext(), this.getString(R.string.error_server));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Nothing runs while the page is hidden or before the view is bound.
        if (!visible || binding == null) return;
        // Stops a countdown left over from an earlier visit before the UI is reset.
        if (resendTimer != null) resendTimer.cancel();

        binding.submitButton.setLoading(false);
        binding.submitButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
        binding.resendLayout.setBackgroundResource(R.drawable.light_gray_200_r8);
        binding.infoText.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(false);

        if (resendTimer != null) resendTimer.cancel();
        binding.messageText.setTextColor(this.getResources().getColor(R.color.text_details));
        binding.messageText.setEnabled(false);
        binding.timerText.setVisibility(View.VISIBLE);
        // Clearing the PIN fires the text watcher, which sees length 0, disables the button again
        // and hides the info text.
        binding.pinView.setText("");

        // Resend stays disabled for one minute, counting down in seconds
        resendTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long l) {
                // Integer division shows whole seconds: 45,800 ms left displays 45.
                binding.timerText.setText(String.format(Locale.getDefault(), "%d", l / 1_000));
            }

            @Override
            public void onFinish() {
                // Clearing the flag stops onStart from restarting a countdown that has already
                // ended.
                resendRunning = false;
                binding.messageText.setEnabled(true);
                // ResetCodeFragment.this reaches the fragment's resources from inside the
                // anonymous timer.
                binding.messageText.setTextColor(ResetCodeFragment.this.getResources().getColor(R.color.primary));
                binding.timerText.setVisibility(View.GONE);
            }
        };
        resendRunning = true;
        resendTimer.start();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }
}
