/*
 * Declares the identity-entry step of password recovery: the presenter requests recovery options
 * for an input and auth type, and the view gets the options or one of two invalid-field callbacks.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface IdentityInputContract {


    interface View extends BaseView<IdentityInputContract.Presenter> {
        void onOptionsReceived(ForgotPasswordOptionsResponse response);

        void onFieldInvalid();

        /**
         * Used for server-side client errors, carrying the response's code; the no-argument form
         * is for local validation failures.
         */
        void onFieldInvalid(int codeNumber);
    }

    interface Presenter extends BasePresenter<IdentityInputContract.View> {
        void sendOptionsRequest(String input, AuthType authType);
    }

}
