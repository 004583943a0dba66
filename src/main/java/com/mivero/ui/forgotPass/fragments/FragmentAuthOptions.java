/*
 * Second step of password recovery: it shows the delivery channel (email or phone) returned for
 * the identity, takes the code typed into the pin field, and sends it with the activity's preToken
 * through the presenter. The injected ForgotPasswordActivity holds state shared with the other
 * fragment. This fragment reads preToken, identity and authType from it, and writes token and
 * authType back before handing the RecoveryResponse to onForgotRequestSent. onNextClick sets the
 * Next button to loading, and the presenter callbacks onRequestSent and onClientError clear it. A
 * 60-second countdown restarts when the fragment becomes visible or a code is resent, and
 * re-enables the resend link when it ends.
 */
package com.mivero.ui.forgotPass.fragments;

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

import com.chaos.view.PinView;
import com.mivero.R;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.presenter.forgotPass.AuthOptionsContract;
import com.mivero.presenter.forgotPass.AuthOptionsPresenter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.views.CustomToast;
import com.mivero.views.IconRadioButton;
import com.mivero.views.IconRadioGroup;
import com.mivero.views.LoadingTextButton;

import java.util.Locale;

import javax.inject.Inject;

public class FragmentAuthOptions extends BaseFragment implements AuthOptionsContract.View {

    @Inject
    AuthOptionsPresenter presenter;
    @Inject
    ForgotPasswordActivity forgotPasswordActivity;
    @BindView(R.id.btn_next)
    LoadingTextButton btnNext;
    @BindView(R.id.rg_type)
    IconRadioGroup rgType;
    @BindView(R.id.rb_email)
    IconRadioButton rbEmail;
    @BindView(R.id.rb_mobile)
    IconRadioButton rbMobile;
    @BindView(R.id.pe_code)
    PinView peCode;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.tv_countdown)
    TextView tvCountDown;
    /**
     * Holds the single running countdown so that a restart can cancel it first. It is null until
     * the fragment is first shown or a code is resent.
     */
    CountDownTimer countDownTimer;
    /**
     * The last value passed to setOption. onTokenReSent reads its type, so setOption must have run
     * before a resend completes.
     */
    ForgotPasswordOptionsResponse optionsResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auth_options, container, false);
        ButterKnife.bind(this, root);
        // The view is handed to the presenter only after ButterKnife has bound the fields, because
        // the presenter callbacks touch btnNext and the text views.
        presenter.takeView(this);
        return root;
    }

    /**
     * Only the radio button for the returned type is made visible and checked. For any other
     * AuthType, such as USERNAME, nothing is shown or checked. It touches bound views, so
     * onCreateView must have run first.
     */
    public void setOption(ForgotPasswordOptionsResponse optionsResponse) {
        this.optionsResponse = optionsResponse;
        if (optionsResponse.getType() == AuthType.EMAIL) {
            rbEmail.setVisibility(View.VISIBLE);
            rbEmail.setTitle(getString(R.string.code_will_send_to, optionsResponse.getIdentity()));
            rgType.check(R.id.rb_email);
        } else if (optionsResponse.getType() == AuthType.PHONE) {
            rbMobile.setVisibility(View.VISIBLE);
            rbMobile.setTitle(getString(R.string.code_will_send_to, optionsResponse.getIdentity()));
            rgType.check(R.id.rb_mobile);
        }
    }

    @OnClick({R.id.rb_mobile, R.id.rb_email})
    public void onTypeChange(View view) {
        AuthType type = view.getId() == R.id.rb_mobile ? AuthType.PHONE : AuthType.EMAIL;
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View view) {
        btnNext.setLoading(true);
        // The pin text is sent exactly as typed. The loading state stays on until onRequestSent or
        // onClientError turns it off.
        presenter.sendForgotPasswordRequest(peCode.getText().toString(), forgotPasswordActivity.preToken);
    }

    @OnClick(R.id.tv_resend)
    void onResendClick() {
        // Resends with the identity and type stored on the activity by FragmentIdentityInput, not
        // with the values in optionsResponse.
        presenter.resendCode(forgotPasswordActivity.identity, forgotPasswordActivity.authType);
    }

    @Override
    public void onRequestSent(RecoveryResponse optionsResponse) {
        btnNext.setLoading(false);
        // The token is stored on the activity before onForgotRequestSent is called, so that call
        // can already read it.
        forgotPasswordActivity.token = optionsResponse.getToken();
        forgotPasswordActivity.onForgotRequestSent(optionsResponse);
    }

    @Override
    public void onClientError(int code, int message) {
        btnNext.setLoading(false);
        // message is a string resource id, resolved here into the toast text.
        CustomToast.danger(getContext(), getString(message));
    }

    @Override
    public void onTokenReSent(ForgotPasswordOptionsResponse optionsResponse) {
        forgotPasswordActivity.authType = this.optionsResponse.getType();
        // Resend stays disabled until the countdown's onFinish enables it again.
        tvResend.setEnabled(false);
        tvCountDown.setVisibility(View.VISIBLE);
        // Any earlier countdown is cancelled and this one is kept in countDownTimer, so only one
        // countdown writes to the label. 60000 ms with 1000 ms ticks shows about 59 down
        // to 0 seconds.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division, so 42,700 ms displays 42.
                tvCountDown.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvResend.setEnabled(true);
                tvCountDown.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hiding the fragment does nothing, and a countdown that is already running keeps going.
        if (!isVisibleToUser) {
            return;
        }
        // Each time the fragment becomes visible, any old countdown is cancelled and a stale
        // loading state on Next is cleared before a fresh 60-second countdown starts.
        if (countDownTimer != null) countDownTimer.cancel();
        btnNext.setLoading(false);

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvResend.setEnabled(true);
                tvCountDown.setVisibility(View.GONE);
            }
        }.start();
    }
}
