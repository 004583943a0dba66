/*
 * Declares the callbacks and actions for entering a user identity: the presenter issues
 * registration, social registration, activation and identity-change requests, and the view gets a
 * callback for each outcome.
 */
package com.mivero.presenter.authenticate;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public class InputIdentityContract {
    public interface View extends BaseView<Presenter> {
        void onMobileNotValidError();

        void onValidationSuccess();

        void onRegisterSuccessful(String token);

        void onRegistrationFailed(int errorCode);

        void onIdentityChanged();

        void onTokenSent();

    }


    public interface Presenter extends BasePresenter<View> {
        void register(String nationalCode);

        void socialRegister(String type,String data);

        void requestForActivation(String type,String apiData);

        void changeIdentity(String newId,String oldId);

    }
}
