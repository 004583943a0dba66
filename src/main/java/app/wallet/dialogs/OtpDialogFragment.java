/*
 * Collects a five-character code in a full-height bottom sheet and sends it to the
 * RecoveryPresenter call that requestType selects: identity check, password change, adding sheba
 * accounts, or a withdrawal for any other value. onCreateView registers this sheet as the
 * presenter's view, so the presenter must be assigned first. Results return through the
 * RecoveryView callbacks: onSuccess reports to otpCallback and closes the sheet, and onError shows
 * the server message. A 60-second countdown gates the resend link, whose taps go to
 * otpCallback.onOtpResent. onCodeResent then takes the new RegisterResponse and restarts the
 * countdown.
 */
package app.wallet.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivero.R;
import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.OtpVerificationBinding;

import app.base.DefaultBottomSheetFragment;

import app.account.RecoveryView;
import app.account.RecoveryPresenter;

import util.Toasts;

import java.util.ArrayList;
import java.util.Locale;

public class OtpDialogFragment extends DefaultBottomSheetFragment implements RecoveryView {
    /**
     * onSuccess calls onOtpEntered with null, not with the typed code. onOtpResent receives the
     * identity and pre-token of the current RegisterResponse.
     */
    public interface OtpCallback {
        void onOtpEntered(String otp);
        void onOtpResent(String resendPhone, String preToken);
    }

    public OtpVerificationBinding binding;
    /**
     * Supplies the pre-token sent with each request and the identity used on resend; onCodeResent
     * replaces it.
     */
    public RegisterResponse registerResponse;
    /**
     * Only the default (withdrawal) branch uses it, writing the code into it as the token, so it
     * must be non-null for that branch.
     */
    public AddWithdrawRequest withdrawRequest;
    public OtpCallback otpCallback;
    public CountDownTimer resendTimer;
    public RecoveryPresenter presenter;
    public String requestType;
    public ArrayList<String> shebaNumbers;

    public OtpDialogFragment(RegisterResponse registerResponse, String requestType, AddWithdrawRequest withdrawRequest, ArrayList<String> shebaNumbers) {
        this.registerResponse = registerResponse;
        this.requestType = requestType;
        this.withdrawRequest = withdrawRequest;
        this.shebaNumbers = shebaNumbers;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Skipping the collapsed state and starting expanded keeps the sheet fully open, so a
        // downward drag hides it instead of leaving it half shown.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpVerificationBinding.inflate(getLayoutInflater());
        presenter.setView(this);

        // A null requestType throws here, as any Java switch on a null String does. The same three
        // strings pick the request in afterTextChanged, so the two switches must be changed
        // together.
        switch (requestType) {
            case "AccountInformation": {
                binding.messageText.setText("درخواست تایید هویت");
                break;
            }
            case "sheba": {
                binding.messageText.setText("اطلاعات حساب");
                break;
            }
            case "ChangePassword": {
                binding.messageText.setText("تنظیم یا تغییر رمز ورود");
                break;
            }
            default: {
                binding.messageText.setText("برداشت وجه");
                break;
            }
        }

        binding.submitButton.setEnabled(false);
        binding.pinInput.setOnFocusChangeListener(((view, b) -> {
        }));
        binding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the warning styling left by showWrongCodeError or onError
                // before the length is checked.
                binding.pinInput.setTextColor(getResources().getColor(R.color.primary));
                binding.otpContainer.setBackgroundResource(R.drawable.border_light_gray_100_r8);
                binding.resendText.setVisibility(View.INVISIBLE);
                // Fires only when the length is exactly 5. Typing "1234" sends nothing, and the
                // fifth digit sends "12345". Deleting one digit and typing it again sends once
                // more.
                if (s.toString().length() == 5) {
                    binding.submitButton.setLoading(true);
                    binding.resendText.setVisibility(View.GONE);

                    switch (requestType) {
                        case "AccountInformation": {
                            presenter.userIdentityRequest(registerResponse.getPreToken(), binding.pinInput.getText().toString());
                            break;
                        }
                        case "ChangePassword": {
                            // This call takes the code first and the pre-token second, unlike the
                            // identity and sheba calls.
                            presenter.sendForgotPasswordRequest(binding.pinInput.getText().toString(), registerResponse.getPreToken());
                            break;
                        }
                        case "sheba": {
                            presenter.addShabaAccount(shebaNumbers, registerResponse.getPreToken(), binding.pinInput.getText().toString());
                            break;
                        }
                        default: {
                            // The code travels inside withdrawRequest as its token rather than as
                            // a separate argument.
                            withdrawRequest.setToken(binding.pinInput.getText().toString());
                            presenter.withdraw(withdrawRequest);
                            break;
                        }
                    }
                }
            }
        });
        // Tapping the resend link only asks otpCallback to resend. onCodeResent disables the link
        // again, not this handler.
        binding.errorText.setOnClickListener(((view) -> {
            if (otpCallback != null) otpCallback.onOtpResent(registerResponse.getIdentity(), registerResponse.getPreToken());
        }));

        resendTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 42,500 ms remaining reads as (42).
                binding.timerText.setText(String.format(Locale.getDefault(), "(%d)", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The timer can finish after the sheet is detached, when getResources would throw,
                // so the update is skipped then.
                if (getActivity() == null) return;
                binding.errorText.setEnabled(true);
                binding.errorText.setTextColor(getResources().getColor(R.color.primary));
                binding.timerText.setVisibility(View.GONE);
            }
        }.start();

        ((BottomSheetDialog) getDialog()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return binding.getRoot();
    }

    /**
     * Shows a fixed mismatch notice in warning colours and stops the loading state so the user can
     * edit. The next keystroke restores the normal styling.
     */
    public void showWrongCodeError(String message) {
        binding.resendText.setText("رمز وارد شده با رمز ارسال شده از طریق پیامک مطابقت ندارد.");
        binding.resendText.setVisibility(View.VISIBLE);
        binding.otpContainer.setBackgroundResource(R.drawable.border_warning_light_03_r8);
        binding.pinInput.setTextColor(getResources().getColor(R.color.warning_light_03));
        binding.submitButton.setLoading(false);
    }

    public void onCodeResent(@NonNull RegisterResponse registerResponse) {
        // Later submissions and resends use this response's pre-token, and the withdrawal request,
        // when present, gets it too.
        this.registerResponse = registerResponse;
        if(withdrawRequest != null)
            withdrawRequest.setPreToken(registerResponse.getPreToken());

        binding.errorText.setEnabled(false);
        binding.errorText.setTextColor(getResources().getColor(R.color.text_details));
        binding.timerText.setVisibility(View.VISIBLE);
        // Cancelling first keeps a leftover timer from re-enabling the link early.
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timerText.setText(String.format(Locale.getDefault(), "(%d)", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getActivity() == null) return;
                binding.errorText.setEnabled(true);
                binding.timerText.setVisibility(View.GONE);
                binding.errorText.setTextColor(getResources().getColor(R.color.primary));
            }
        }.start();
    }

    /**
     * Only onSuccess and onError change this sheet; the other RecoveryView callbacks do nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSuccess() {
        // otpCallback is called without a null check, so it must be set by now.
        otpCallback.onOtpEntered(null);
        dismissBottomSheet();
    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onError(int code, BaseResponse response) {
        // The message appears both as a toast and under the input, and loading stops so another
        // code can be tried. The response must not be null.
        Toasts.showMessage(getActivity(), response.getMessage());

        binding.resendText.setText(response.getMessage());
        binding.resendText.setVisibility(View.VISIBLE);
        binding.submitButton.setLoading(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
