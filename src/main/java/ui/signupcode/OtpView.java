/*
 * Runs the phone-number step of sign-up. submitPhone puts the form into a loading state, hides the
 * logo and stores the raw entry on the activity. It then converts the digits with the presenter's
 * config and checks the result before asking the presenter's repository to register it.
 * RegisterCallback2 reports back through the OtpViewCallback methods; the non-empty ones reset the
 * button and logo and show a toast or field error. This fragment must be the presenter's callback,
 * set in onCreateView, because submitPhone casts that callback back to OtpView.
 */
package ui.signupcode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.signup.SignUpActivity;

import app.auth2.OtpPresenter;
import app.auth2.RegisterCallback2;
import app.auth2.OtpViewCallback;
import app.databinding.FormBinding;
import app.base.BaseFragment;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import util.Toasts;

public class OtpView extends BaseFragment implements OtpViewCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    public SignUpActivity activity;
    public FormBinding binding;
    public OtpPresenter presenter;
    /**
     * Set the first time the page becomes visible and never cleared.
     */
    public boolean shown = false;

    @Override
    public void onRequestStart() {
        // A detached fragment has no activity for the toast, so nothing is changed.
        if (getActivity() == null) {
            return;
        }
        this.binding.submitButton.setLoading(false);
        Toasts.showToast(getActivity(), R.string.check_your_internet);
        // The logo is faded back in and made visible after a failed or cancelled request, undoing
        // what submitPhone did.
        this.binding.logoImage.animate().alpha(1.0f);
        this.binding.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        this.binding.submitButton.setLoading(false);
        Toasts.showToast(getActivity(), R.string.error_server);
        this.binding.logoImage.animate().alpha(1.0f);
        this.binding.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {
    }

    @Override
    public void onProgress() {
        this.binding.submitButton.setLoading(false);
        // Shows the user_not_exist message on the input field and moves focus there so the number
        // can be corrected.
        this.binding.inputLayout.setError(getString(R.string.user_not_exist));
        this.binding.logoImage.animate().alpha(1.0f);
        this.binding.logoImage.setVisibility(View.VISIBLE);
        this.binding.inputField.requestFocus();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FormBinding.inflate(getLayoutInflater());
        // submitPhone casts presenter.callback to OtpView, so this assignment must happen before
        // the button can be pressed.
        this.presenter.callback = this;
        // The submit button sends the number (ClickDispatcher2's case 10 dismisses an OptionsSheet).
        this.binding.submitButton.setOnClickListener(v -> submitPhone());
        this.binding.formLayout.setOnClickListener(
                new ClickDispatcher(this, 18));
        this.binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Clears the field error once the user edits the number.
                OtpView.this.binding.inputLayout.setError(null);
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.binding.containerLayout.setOnClickListener(
                new ActionClickListener(this, 15));
        return this.binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !this.shown) {
            this.shown = true;
        }
        // The rest runs on every visible call, not only the first. The last submitted text is put
        // back in the field, loading is ended and the logo is faded in.
        if (!isVisibleToUser) {
            return;
        }
        SignUpActivity signUpActivity = this.activity;
        if (signUpActivity == null) {
            return;
        }
        // countryName is where submitPhone stored the raw text of the field.
        String savedPhone = signUpActivity.countryName;
        if (savedPhone != null) {
            this.binding.inputField.setText(savedPhone);
        }
        this.binding.submitButton.setLoading(false);
        this.binding.logoImage.animate().alpha(1.0f);
    }

    /** A tap on the form outside the field closes the keyboard. */
    public void close() {
        // activity must be set before a tap arrives, or this call throws a NullPointerException.
        activity.hideCurrentKeyboard();
    }

    public void submitPhone() {
        // Ignores taps while a request is already in flight, so a double tap sends only one
        // registration.
        if (this.binding.submitButton.loading) {
            return;
        }
        this.binding.logoImage.animate().alpha(0.0f);
        this.binding.logoImage.setVisibility(View.GONE);
        this.binding.submitButton.setLoading(true);
        // The untrimmed text is saved on the activity so setUserVisibleHint can restore it later.
        this.activity.countryName = this.binding.inputField.getText().toString();
        OtpPresenter otpPresenter = this.presenter;
        String string = this.binding.inputField.getText().toString().trim();
        AuthType authType = AuthType.PHONE;
        // The trimmed text is converted by toEnglishDigits before the empty check and the pattern
        // match.
        String phone = otpPresenter.config.toEnglishDigits(string);
        // If nothing is left after trimming and conversion, the loading state is undone, an error
        // is set on the input layout and the field gets focus.
        if (phone.isEmpty()) {
            OtpView otpView = (OtpView) otpPresenter.callback;
            otpView.binding.submitButton.setLoading(false);
            otpView.binding.logoImage.animate().alpha(1.0f);
            otpView.binding.logoImage.setVisibility(View.VISIBLE);
            otpView.binding.inputLayout.setError("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            otpView.binding.inputField.requestFocus();
            return;
        }
        // The pattern allows an optional prefix of +98, 98, 0098 or 0, followed by 9 and nine more
        // digits. So 09123456789, +989123456789 and 9123456789 pass, while 0812345678 and
        // 0912345678 fail.
        if (!phone.matches("^(\\+98|98|0098|0|)([9][0-9]{9})$")) {
            OtpView otpView = (OtpView) otpPresenter.callback;
            otpView.binding.submitButton.setLoading(false);
            otpView.binding.logoImage.animate().alpha(1.0f);
            otpView.binding.logoImage.setVisibility(View.VISIBLE);
            otpView.binding.inputLayout.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            otpView.binding.inputField.requestFocus();
            return;
        }
        // The matched number, with any prefix still attached, is sent with the fixed region string
        // "IR". RegisterCallback2 holds the presenter and its callback to report the result.
        otpPresenter.repository.register(phone, "IR", new RegisterCallback2(otpPresenter, otpPresenter.callback));
    }
}
