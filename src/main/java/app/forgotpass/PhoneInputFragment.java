/*
 * Phone-number step of the password recovery flow: submitPhone trims and validates the input,
 * shows inline errors for empty or malformed numbers, and otherwise asks the coordinator's
 * repository for the account's auth options. The submit button's loading flag blocks double
 * submission. Every error path clears that flag and shows the logo again. onCreateView must run
 * first, because it binds the views and registers this fragment as the coordinator's view, which
 * submitPhone casts back to PhoneInputFragment.
 */
package app.forgotpass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.auth.ForgotPasswordCoordinator;
import app.auth.ForgotPasswordView;
import app.auth.OptionsCallback;
import app.base.BaseFragment;
import app.base.ClickActionListener;
import app.databinding.FormBinding;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;
import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import java.util.Objects;

public class PhoneInputFragment extends BaseFragment implements ForgotPasswordView {

    public static final int DEFAULT_VALUE = 0;

    public ForgotPasswordCoordinator presenter;
    public ForgotPasswordActivity activity;
    public FormBinding binding;

    /**
     * Starts a submission unless one is in progress; the result arrives later through
     * OptionsCallback and the ForgotPasswordView methods below.
     */
    public void submitPhone() {
        if (binding.submitButton.loading) return;
        binding.logoImage.animate().alpha(0);
        binding.logoImage.setVisibility(View.GONE);
        binding.submitButton.setLoading(true);

        ForgotPasswordCoordinator coordinator = presenter;
        String phone = binding.inputField.getText().toString().trim();
        AuthType type = AuthType.PHONE;

        Objects.requireNonNull(coordinator);
        // Empty after trimming, e.g. "   ": stop the spinner, restore the logo, set an error on
        // the input layout and focus the field.
        if (phone.isEmpty()) {
            ForgotPasswordView view = coordinator.view;
            // coordinator.view holds this fragment, set in onCreateView; any other
            // ForgotPasswordView would fail this cast.
            PhoneInputFragment fragment = (PhoneInputFragment) view;
            fragment.binding.submitButton.setLoading(false);
            fragment.binding.logoImage.animate().alpha(1);
            fragment.binding.logoImage.setVisibility(View.VISIBLE);
            fragment.binding.inputLayout.setError("\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            fragment.binding.inputField.requestFocus();
        } else if (!phone.matches("^(\\+98|98|0098|0|)([9][0-9]{9})$")) {
            PhoneInputFragment fragment = (PhoneInputFragment) coordinator.view;
            fragment.binding.submitButton.setLoading(false);
            fragment.binding.logoImage.animate().alpha(1);
            fragment.binding.logoImage.setVisibility(View.VISIBLE);
            fragment.binding.inputLayout.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            fragment.binding.inputField.requestFocus();
        } else {
            // The coordinator's client reformats the number for the request, while OptionsCallback
            // receives the trimmed input as typed, together with the auth type.
            String useCase = coordinator.client.formatPhoneNumber(phone);
            coordinator.repository.getAuthOptions(useCase, type, new OptionsCallback(coordinator, coordinator.view, phone, type));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes the generated binding for this layout is a FormBinding.
        this.binding = (FormBinding) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_input_identity, null, false);

        // Must happen before any submit, because submitPhone reaches the views through
        // coordinator.view.
        presenter.view = this;

        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 5));
        binding.formLayout.setOnClickListener(new ActionClickListener(this, 3));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // Any edit removes the previous validation error.
                binding.inputLayout.setError(null);
            }
        });
        binding.containerLayout.setOnClickListener(new ClickActionListener(this, 4));

        return binding.getRoot();
    }

    @Override
    public void onRequestStart() {
        // Undoes what submitPhone set (loading on, logo hidden) so the user can submit again,
        // adding the internet-check message.
        binding.submitButton.setLoading(false);
        Toasts.showMessageRes(this.getActivity(), R.string.check_your_internet);
        binding.logoImage.animate().alpha(1);
        binding.logoImage.setVisibility(View.VISIBLE);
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
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {
        // Same reset as onRequestStart, but with the server-error message.
        binding.submitButton.setLoading(false);
        Toasts.showMessageRes(this.getActivity(), R.string.error_server);
        binding.logoImage.animate().alpha(1);
        binding.logoImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (!visible) return;
        // Nothing changes if the activity is not yet set; a non-null verificationCode on the
        // activity pre-fills the input field.
        if (activity == null) return;
        String code = activity.verificationCode;
        if (code != null) {
            binding.inputField.setText(code);
        }
        binding.submitButton.setLoading(false);
        // The logo stays hidden here, unlike in the error paths, which show it again.
        binding.logoImage.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
        // Reports the user-not-exist message inline on the input layout rather than as a toast,
        // and focuses the field for correction.
        binding.submitButton.setLoading(false);
        binding.inputLayout.setError(getString(R.string.user_not_exist));
        binding.logoImage.animate().alpha(1);
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.inputField.requestFocus();
    }
}
