/*
 * Turns identity-screen actions into NoAuthRepository requests and reports each result to the
 * attached view. Every request passes an ApiCallBack built with the current view, and some also
 * pass the shared-preferences repository. The overridden handlers read the view field when the
 * response arrives, so takeView must come before any request and the view should stay attached
 * until it answers. Activation stores the returned pre-token in shared preferences before
 * notifying the view, while registration hands the pre-token straight to the view.
 */
package com.mivero.presenter.authenticate;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.ValidationUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class InputIdentityPresenter implements InputIdentityContract.Presenter {
    private final SharedPrefsRepository repository;
    private final AndroidUtils utils;
    private final NoAuthRepository noAuthRepository;
    private InputIdentityContract.View view;
    private ProfileRepository profileRepository;

    @Inject
    public InputIdentityPresenter(SharedPrefsRepository repository, AndroidUtils utils, NoAuthRepository noAuthRepository) {
        this.repository = repository;
        this.utils = utils;
        this.noAuthRepository = noAuthRepository;
    }

    @Override
    public void takeView(InputIdentityContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }


    @Override
    public void changeIdentity(String newId, String oldId) {
        // The repository takes the old id first, so the arguments go in the reverse of this
        // method's order. Success only notifies the view, and client errors forward the status
        // together with the response's code string.
        noAuthRepository.changeIdentityRequest(oldId, newId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onIdentityChanged();
            }

            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                view.onClientError(errorCode, nullableData.getCodeString());
            }
        });
    }


    /**
     * Only the mobile format is checked and no request is sent: an invalid number ends with
     * onMobileNotValidError, otherwise onValidationSuccess.
     */
    public void validateForm(String identity) {
        if (!ValidationUtils.isMobileValid(identity)) {
            view.onMobileNotValidError();
            return;
        }

        view.onValidationSuccess();
    }


    @Override
    public void register(String nationalId) {
        // On success the view receives the response's pre-token, which is not saved here; client
        // errors pass the response's code string to onRegistrationFailed.
        noAuthRepository.register(nationalId, new ApiCallBack<RegisterResponse>(view, repository) {

            @Override
            public void onSuccess(@Nullable RegisterResponse response) {
                view.onRegisterSuccessful(response.getPreToken());
            }

            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                view.onRegistrationFailed(nullableData.getCodeString());
            }

            @Override
            public void onServerError(int errorCode, @Nullable BaseResponse nullableData) {
                // Runs the base callback's server-error handling first, then tells the view.
                super.onServerError(errorCode, nullableData);

                view.onServerError();
            }
        });

    }

    @Override
    public void socialRegister(String type, String data) {
        noAuthRepository.socialRegister(type, data, new ApiCallBack<RegisterResponse>(view, repository) {
            @Override
            public void onSuccess(@Nullable RegisterResponse response) {
                view.onRegisterSuccessful(response.getPreToken());
            }

            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                view.onRegistrationFailed(nullableData.getCodeString());
            }

            @Override
            public void onServerError(int errorCode, @Nullable BaseResponse nullableData) {
                // Only the view is notified here; unlike register, the base server-error handling
                // is not run.
                view.onServerError();
            }
        });


    }

    @Override
    public void requestForActivation(String type,String identity) {
        noAuthRepository.activationRequest(identity, new ApiCallBack<RegisterResponse>(view) {
            @Override
            public void onSuccess(@Nullable RegisterResponse registerResponse) {
                String token = registerResponse.getPreToken();

                // Saved before the view is notified, so the token is already stored when
                // onTokenSent runs.
                repository.saveSignupPreToken(token);

                view.onTokenSent();
            }
        });
    }
}
