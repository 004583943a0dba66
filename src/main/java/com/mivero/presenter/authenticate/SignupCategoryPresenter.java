/*
 * Loads the meta tags offered at sign-up and saves the ones the user picks, then registers the
 * device's Firebase instance token with the auth repository. Saving and registering run as a
 * chain: the token is requested only after the tag update succeeds, and login success or failure
 * is reported only from the token step. Every reply goes to the view stored by takeView; replies
 * that arrive after dropView find a null view and are dropped.
 */
package com.mivero.presenter.authenticate;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpSuggestCategory;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * The fragment and activity are field-injected after construction. The view is set only through
 * takeView, so callbacks that arrive while it is not set are ignored.
 */
public class SignupCategoryPresenter implements SignupCategoryContract.Presenter {

    @Inject
    FragmentSignUpSuggestCategory fragment;
    @Inject
    SignUpActivity activity;
    SignupCategoryContract.View view;
    private BusinessRepository businessRepository;
    private AuthRepository authRepository;

    @Inject
    SignupCategoryPresenter(BusinessRepository businessRepository, AuthRepository authRepository) {
        this.businessRepository = businessRepository;
        this.authRepository = authRepository;
    }

    @Override
    public void getMetaTags() {
        // Only onSuccess is overridden here, so other outcomes are left to ApiCallBack's own
        // handling.
        businessRepository.getMetaTags(true, new ApiCallBack<MetaTagsResponse>(){
            @Override
            public void onSuccess(@Nullable MetaTagsResponse response) {
                if (view != null) {
                    view.initMeta(response.getResults());
                }

            }
        });
    }

    @Override
    public void updateProfiledMetaTags(ArrayList<String> tags) {
        businessRepository.updateProfiledMetaTags(tags, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (view != null) {
                    // The view gets back the same list that was sent, not one read from the
                    // server.
                    view.onSuccessMetaTags(tags);
                }
                // The token lookup is asynchronous and only a success listener is attached, so if
                // the instance id cannot be fetched nothing more reaches the view.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(result -> authRepository.addFirebaseToken(result.getToken(), new ApiCallBack<BaseResponse>(view) {
                            @Override
                            public void onSuccess(@Nullable BaseResponse response) {
                                if (view != null) {
                                    view.onLoginSuccess();
                                }
                            }

                            @Override
                            public void onClientError(int errorCode, @Nullable BaseResponse response) {
                                // A client error with no body is reported as a missing code.
                                if (view != null) {
                                    view.onLoginFailed((response != null ? response : new BaseResponse()).getCodeString());
                                }
                            }
                        }));
            }
        });

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(SignupCategoryContract.View view) {
        this.view = view;
    }
}
