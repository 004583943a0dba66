/*
 * Drives the second signup step by checking a username and password locally, then sending the
 * profile to AuthRepository. On success it stores a setup-complete flag in shared preferences
 * before telling the view. Every callback reads the presenter's current view field rather than a
 * copy, so takeView must run before validateForm or either setup call, and dropView affects
 * requests still in flight. Fragment and activity are written into the fields after construction
 * by SignupSecondPresenter_MembersInjector.
 */
package com.mivero.presenter.authenticate;

import android.content.Intent;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import app.model.types.Gender;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSecond;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.ValidationUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class SignupSecondPresenter implements SignupSecondContract.Presenter {
    private final SharedPrefsRepository repository;
    private final AuthRepository authRepository;
    /**
     * Null until takeView and again after dropView. validateForm and both client-error callbacks
     * dereference it directly, so they need a view attached.
     */
    SignupSecondContract.View view;
    @Inject
    FragmentSignUpSecond fragment;
    @Inject
    SignUpActivity activity;

    /**
     * Only the two repositories are kept. Fragment and activity are still null while this
     * constructor runs, because they are injected into the fields afterward.
     */
    @Inject
    public SignupSecondPresenter(SharedPrefsRepository repository,
                          AuthRepository authRepository,
                          AndroidUtils utils) {
        this.repository = repository;
        this.authRepository = authRepository;
    }

    @Override
    public void validateForm(String username, String password) {
        // Checks run in the order username present, username valid, password present, and the
        // first failure picks the callback. An empty username with an empty password yields only
        // showEmptyUsernameError, while a valid username with an empty password yields
        // showEmptyPasswordError. In the unbraced nesting, each else binds to the nearest open if.
        if (ValidationUtils.isNonZeroLength(username))
            if (ValidationUtils.isUserNameValid(username))
                if (ValidationUtils.isNonZeroLength(password))
                    view.onValidationSuccess();
                else
                    view.showEmptyPasswordError();
            else {
                view.showNotValidUsernameError();
            }
        else
            view.showEmptyUsernameError();
    }

    @Override
    public void setup(String fName, String lName, String username, Gender gender, String password) {
        // Server errors go to ApiCallBack's own handling through super. Client errors are turned
        // into a message here, so ApiCallBack's default client-error path is bypassed for this
        // request.
        authRepository.setup(fName,
                lName,
                username,
                gender,
                password,
                new ApiCallBack<BaseResponse>(view, repository) {
                    @Override
                    public void onClientError(int code, @Nullable BaseResponse error) {
                        // Only the numeric code is used; the response body passed in is ignored.
                        SignupSecondPresenter.this.view.onClientError(code, ErrorCode.getErrorString(code));
                    }

                    @Override
                    public void onServerError(int code, @Nullable BaseResponse error) {
                        super.onServerError(code, error);
                    }

                    @Override
                    public void onSuccess(@Nullable BaseResponse response) {
                        // The flag is saved before the view check, so setup is recorded even if
                        // the view was dropped while the request was pending.
                        SignupSecondPresenter.this.repository.saveSetupComplete(true);
                        if (SignupSecondPresenter.this.view != null)
                            SignupSecondPresenter.this.view.onSignupSuccess();
                    }
                });
    }

    @Override
    public void socialSetup(String fName, String lName, String username, Gender gender, String password) {
        // Sends the same request as setup, with the same callbacks except that success here does
        // not check for a detached view.
        authRepository.setup(fName,
                lName,
                username,
                gender,
                password,
                new ApiCallBack<BaseResponse>(view, repository) {
                    @Override
                    public void onClientError(int code, @Nullable BaseResponse error) {
                        SignupSecondPresenter.this.view.onClientError(code, ErrorCode.getErrorString(code));
                    }

                    @Override
                    public void onServerError(int code, @Nullable BaseResponse error) {
                        super.onServerError(code, error);
                    }

                    @Override
                    public void onSuccess(@Nullable BaseResponse response) {
                        SignupSecondPresenter.this.repository.saveSetupComplete(true);
                        SignupSecondPresenter.this.view.onSignupSuccess();
                    }
                });
    }

    @Override
    public void nextPage() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void takeView(SignupSecondContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // setup's success callback checks for this null and skips the view call. The saved flag is
        // unaffected.
        view = null;
    }
}
