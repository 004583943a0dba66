/*
 * Links the code-verification screen and its presenter. The presenter's onResume and onPause ask
 * the view to register or unregister its SMS receiver. Verification results come back as an error
 * value or a success flag.
 */
package com.mivero.presenter.authenticate;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface VerifyCodeContract {
    interface Presenter extends BasePresenter<View> {

        void onPause();

        void onResume();

        void sendVerificationCode(String code);

        void sendVerificationCode(String preToken, String code);
    }

    interface View extends BaseView<Presenter> {

        void onVerificationError(int error);

        /**
         * VerifyCodePresenter passes the response's setup-complete flag as this argument.
         */
        void onVerificationSuccessful(boolean newUser);

        void registerSmsReceiver();

        void unRegisterSmsReceiver();

        void onTokenReSent();
    }
}
