/*
 * Pairs the presenter and view of the second signup step. The view hands username and password to
 * validateForm and, in SignupSecondPresenter, gets back one of the three error callbacks or
 * onValidationSuccess. The setup calls report completion through onSignupSuccess.
 */
package com.mivero.presenter.authenticate;

import android.content.Intent;

import app.model.types.Gender;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public class SignupSecondContract {
    public interface Presenter extends BasePresenter<View>{
        void validateForm(String username, String password);
        public void setup(String fName, String lName, String username, Gender gender, String password);
        public void nextPage();
        public void onActivityResult(int requestCode, int resultCode, Intent data);
        void socialSetup(String firstName, String lastName, String email, Gender male, String pass);
    }

    public interface View extends BaseView<Presenter>{
        void showEmptyUsernameError();
        void showEmptyPasswordError();
        void onValidationSuccess();

        void showNotValidUsernameError();
        void onSignupSuccess();
    }
}
