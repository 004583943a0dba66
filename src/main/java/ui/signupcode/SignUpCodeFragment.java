/*
 * Runs a verification-code screen. The user types a five-character code into the pin view, and
 * reaching five characters (or tapping the loading button) calls submitActivation. That method
 * sends the code, invite code, SDK level and Android id through the presenter's repository, with
 * an ActivateCallback built from the presenter. Each time the page becomes visible, the form is
 * reset and a 60-second countdown in firstText keeps the fourthText voice-call action disabled;
 * startVoiceCountdown applies a two-minute lock the same way. The activity and viewModel fields
 * must be assigned before onCreateView runs, because it dereferences them directly.
 */
package ui.signupcode;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth2.ActivateCallback;
import app.auth2.SignUpPresenter;
import app.auth2.SignUpView;
import app.base.BaseFragment;
import app.databinding.PinVerifyBinding;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.signup.SignUpActivity;

import java.util.Locale;

public class SignUpCodeFragment extends BaseFragment implements SignUpView {

    /**
     * Both timers write the same firstText counter and toggle the same fourthText action, so each
     * is cancelled before it is replaced and a stale timer cannot keep writing over the new one.
     */
    public CountDownTimer resendTimer, voiceCallTimer;
    public static final int STATE_IDLE = 0;
    /**
     * Shared sign-up state: the entered code is stored into activity.referralCode and the invite
     * code is read from it on every submission.
     */
    public SignUpActivity activity;
    public SignUpPresenter viewModel;
    public PinVerifyBinding binding;

    public SignUpCodeFragment() {
    }

    /**
     * Puts the button into its loading style, copies the pin text into activity.referralCode, and
     * sends the request only when both activity.inviteCode and that code are non-null.
     */
    public void submitActivation() {
        binding.loadingButton.setLoading(true);
        binding.loadingButton.setBackgroundResource(R.drawable.rect_primary_r8);
        activity.referralCode = binding.pinView.getText().toString();
        if (activity.referralCode.length() == 5) {
            String countryName = activity.countryName;
        }
        String inviteCode = activity.inviteCode;
        if (inviteCode != null) {
            String code = activity.referralCode;
            if (code != null) {
                // the device's Android id and SDK level are sent along with the entered code
                String androidId = Settings.Secure.getString(viewModel.activity.getContentResolver(), "android_id");
                // The SDK level is sent as a decimal string; for example, SDK_INT 33 becomes "33".
                // The outcome is handled by ActivateCallback, which receives the presenter, its
                // view (this fragment, set in onCreateView) and the invite code.
                viewModel.noAuthRepository.activationToken("" + Build.VERSION.SDK_INT, code, inviteCode, androidId,
                        new ActivateCallback(viewModel, viewModel.view, viewModel.prefsRepository, inviteCode));
            }
        }
    }

    @Override
    public void onSuccess2(BaseResponse result) {
    }

    @Override
    public void onResponseCode(int code, BaseResponse result) {
    }

    @Override
    public void onFailure(int code, BaseResponse result) {
    }

    @Override
    public void onEmpty(BaseResponse result) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
    }

    @Nullable
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PinVerifyBinding.inflate(getLayoutInflater());
        // Registers this fragment as the presenter's view before the SMS retriever starts, so
        // results from either path reach this fragment's SignUpView methods.
        viewModel.view = this;
        viewModel.startSmsRetriever();
        binding.pinView.setOnFocusChangeListener((v, hasFocus) -> {
        });
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error styling (gray border, hidden thirdText). A length of
                // exactly five triggers submission, so pasting a full code submits at once, while
                // a length of 4 or 6 does not.
                binding.leftLayout.setBackgroundResource(R.drawable.light_gray_200_r8);
                binding.thirdText.setVisibility(View.INVISIBLE);
                if (s.toString().length() == 5) {
                    submitActivation();
                }
            }
        });
        binding.fourthText.setOnClickListener(l -> {
            // A voice call is requested only when an invite code exists; otherwise the tap does
            // nothing.
            if (activity.inviteCode != null) {
                viewModel.authVoiceCall(activity.inviteCode);
            }
        });
        binding.loadingButton.setOnClickListener(v -> {
            submitActivation();
        });
        binding.secondText.setOnClickListener(l -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Returning true consumes every touch on rightLayout, so the touch goes no further; all it
        // does is reset the error styling.
        binding.rightLayout.setOnTouchListener((v, event) -> {
            binding.leftLayout.setBackgroundResource(R.drawable.light_gray_200_r8);
            binding.thirdText.setVisibility(View.INVISIBLE);
            return true;
        });

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The reset and countdown run only when the page becomes visible; hiding it changes
        // nothing and leaves running timers alone.
        if (!isVisibleToUser) {
            return;
        }
        if (resendTimer != null) resendTimer.cancel();
        binding.loadingButton.setLoading(false);
        binding.loadingButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
        binding.leftLayout.setBackgroundResource(R.drawable.light_gray_200_r8);
        binding.thirdText.setVisibility(View.INVISIBLE);
        binding.loadingButton.setEnabled(false);
        if (resendTimer != null) resendTimer.cancel();
        binding.fourthText.setTextColor(getResources().getColor(R.color.text_details));
        binding.fourthText.setEnabled(false);
        binding.firstText.setVisibility(View.VISIBLE);
        // Clearing the pin fires afterTextChanged with length 0, which only resets the styling and
        // does not submit.
        binding.pinView.setText("");
        // 60 000 ms with 1 000 ms ticks shows about 59 down to 1 in firstText; onFinish then
        // re-enables fourthText in the primary color and hides the counter.
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.firstText.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                // The timer can outlive the fragment's attachment, and getResources() throws when
                // no host is attached, so the callback returns early once the activity is gone.
                if (getActivity() == null) return;
                binding.fourthText.setEnabled(true);
                binding.fourthText.setTextColor(getResources().getColor(R.color.primary));
                binding.firstText.setVisibility(View.GONE);
            }
        }.start();
    }

    public void startVoiceCountdown() {
        binding.fourthText.setEnabled(false);
        binding.fourthText.setTextColor(getResources().getColor(R.color.text_details));
        binding.firstText.setVisibility(View.VISIBLE);
        if (voiceCallTimer != null) voiceCallTimer.cancel();
        // Runs for 120 000 ms, with each second shown in parentheses, for example "(119)".
        voiceCallTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.firstText.setText("(" + String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000) + ")");
            }

            public void onFinish() {
                if (getActivity() == null) return;
                binding.fourthText.setEnabled(true);
                binding.firstText.setVisibility(View.GONE);
                binding.fourthText.setTextColor(getResources().getColor(R.color.primary));
            }
        }.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the resend countdown when the fragment stops, so its ticks no longer update the
        // views.
        if (resendTimer != null) resendTimer.cancel();
    }
}
