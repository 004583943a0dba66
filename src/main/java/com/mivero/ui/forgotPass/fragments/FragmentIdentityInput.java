/*
 * First step of password recovery: it takes a phone number, email or username from one text field
 * and asks the presenter for that identity's recovery options. The country code picker watches the
 * same field, so a valid full number wins. Otherwise an '@' marks the input as an email, and
 * anything else is sent as a username. On success, the identity and the returned type are written
 * onto the shared ForgotPasswordActivity before it is told to move on. Validation errors clear the
 * loading state and show on the field.
 */
package com.mivero.ui.forgotPass.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.presenter.forgotPass.IdentityInputContract;
import com.mivero.presenter.forgotPass.IdentityInputPresenter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.views.LoadingTextButton;
import com.hbb20.CountryCodePicker;

import javax.inject.Inject;

public class FragmentIdentityInput extends BaseFragment implements IdentityInputContract.View {

    @Inject
    IdentityInputPresenter presenter;
    @Inject
    ForgotPasswordActivity forgotPasswordActivity;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.btn_next)
    LoadingTextButton btnNext;

    /**
     * The identity from the last Next click, stored untrimmed and copied to the activity in
     * onOptionsReceived.
     */
    private String identity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_identity_input, container, false);
        ButterKnife.bind(this, root);
        presenter.takeView(this);

        // Lets the picker read and format what is typed into etUser, which isValidFullNumber later
        // checks.
        ccp.registerCarrierNumberEditText(etUser);
        ccp.setNumberAutoFormattingEnabled(true);
        return root;
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        btnNext.setLoading(true);
        if (ccp.isValidFullNumber()) {
            identity = ccp.getFullNumberWithPlus();
            presenter.sendOptionsRequest(identity.trim(), AuthType.PHONE);
        } else {
            identity = etUser.getText().toString();
            if (identity.contains("@")) {
                presenter.sendOptionsRequest(identity.trim(), AuthType.EMAIL);
            } else {
                presenter.sendOptionsRequest(identity.trim(), AuthType.USERNAME);
            }
        }
    }

    @Override
    public void onOptionsReceived(ForgotPasswordOptionsResponse optionsResponse) {
        forgotPasswordActivity.identity = identity;
        // authType is taken from the response, not from the type chosen on click, and
        // FragmentAuthOptions later resends with it.
        forgotPasswordActivity.authType = optionsResponse.getType();
        forgotPasswordActivity.onOptionsReceived(optionsResponse);
    }

    @Override
    public void onFieldInvalid() {
        btnNext.setLoading(false);
        etUser.setError(getString(R.string.incorrect_field));
    }

    @Override
    public void onFieldInvalid(int message) {
        btnNext.setLoading(false);
        etUser.setError(getString(message));
    }
}
