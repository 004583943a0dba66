/*
 * Declares the password-login contract: the presenter validates credentials, starts Google sign-in
 * and handles its activity result. The view shows field errors and login success or failure, and
 * hosts the sign-in activity.
 */
package com.mivero.presenter.authenticate;

import android.content.Intent;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginPasswordContract {
    public interface View extends BaseView<Presenter> {
        void onLoginSuccess(boolean isSocial, String userId);

        void onLoginFailed(int errorCode);

        void onTokenNotValid();

        void onApiRequestFailed();

        void showEmptyEmailError();

        void showEmptyPasswordError();

        void showPasswordInvalidError();

        void onAccountDisabledReceive();

        void showPasswordTooShortError();

        void startGoogleActivity(Intent intent, int requestCode);

        /**
         * Called after Google sign-in with the setup id as the token and true as the flag, when
         * the server's state is not LOGGED_IN.
         */
        void onSetupNotComplate(String token, boolean isSoial);
    }

    public interface Presenter extends BasePresenter<View> {

        void doLogin(@NotNull String userName, @NotNull String password);

        void doGoogleLogin();

        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
