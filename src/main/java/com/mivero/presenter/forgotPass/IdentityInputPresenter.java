/*
 * Classifies a recovery identity, rejects input that fails local checks and otherwise asks
 * NoAuthRepository for recovery options. Client errors go back as invalid-field codes, and
 * successful responses are tagged with the identity before reaching the view.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.utils.ValidationUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class IdentityInputPresenter implements IdentityInputContract.Presenter {
    private IdentityInputContract.View view;
    private final NoAuthRepository noAuthRepository;

    @Inject
    public IdentityInputPresenter(NoAuthRepository noAuthRepository) {
        this.noAuthRepository = noAuthRepository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void sendOptionsRequest(String identity, AuthType authType) {
        // PHONE is sent as given. Any other type is recomputed from the input, with email checked
        // before username, so input that passes both checks is sent as EMAIL. Input passing
        // neither stops here with onFieldInvalid and no request.
        if (authType != AuthType.PHONE) {
            if (ValidationUtils.isEmailValid(identity)) {
                authType = AuthType.EMAIL;
            } else if (ValidationUtils.isUserNameValid(identity)) {
                authType = AuthType.USERNAME;
            } else {
                view.onFieldInvalid();
                return;
            }
        }
        noAuthRepository.getAuthOptions(identity, authType, new ApiCallBack<ForgotPasswordOptionsResponse>(view) {
            @Override
            public void onClientError(int code, @Nullable BaseResponse response) {
                // Passes the server's code from the response body, not the HTTP code parameter, to
                // the view.
                view.onFieldInvalid(response.getCodeString());
            }

            @Override
            public void onSuccess(@Nullable ForgotPasswordOptionsResponse response) {
                // Attaches the entered identity to the response so the view receives both
                // together.
                response.setIdentity(identity);
                view.onOptionsReceived(response);
            }
        });

    }


    @Override
    public void takeView(IdentityInputContract.View view) {
        this.view = view;
    }
}
