/*
 * Collects a username and password, passes them to LoginPasswordPresenter, and turns each
 * presenter callback into UI. The UI is a field error on one of the text layouts, a toast for
 * request or account failures, or navigation to the main or sign-up screen. onLoginClick turns the
 * login button's loading state on, and every callback turns it off again first, so the button is
 * usable after any outcome. The presenter is attached at the end of onCreate and detached in
 * onDestroy. Results of the Google sign-in activity it starts come back through onActivityResult.
 */
package com.mivero.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mivero.R;
import com.mivero.presenter.authenticate.LoginPasswordContract;
import com.mivero.presenter.authenticate.LoginPasswordPresenter;
import com.mivero.ui.common.BaseActivity;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import javax.inject.Inject;

/**
 * Sign-in with username (or mobile) and password. Opened from the sign-up screen's back
 * confirmation; a finished login opens the main screen, an account whose setup is not complete
 * goes back to sign-up with its setup id.
 */
public class LoginWithPasswordActivity extends BaseActivity implements LoginPasswordContract.View {

    /**
     * Written directly by LoginWithPasswordActivity_MembersInjector.injectPresenter. It must be
     * set by the time onCreate reaches takeView.
     */
    @Inject
    LoginPasswordPresenter presenter;

    EditText etUsername;
    EditText etPassword;
    TextInputLayout tlUsername;
    TextInputLayout tlPassword;
    LoadingTextButton btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_google);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        tlUsername = findViewById(R.id.tl_username);
        tlPassword = findViewById(R.id.tl_password);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(view -> onLoginClick());
        findViewById(R.id.tv_forget).setOnClickListener(view -> navigator.toForgetPassword(this));
        findViewById(R.id.tv_register).setOnClickListener(view -> navigator.toSignup(this));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        // The presenter builds its Google client from the injected activity once the view is set.
        presenter.takeView(this);
    }

    /**
     * Both field errors are cleared first so a message from an earlier failure doesn't stay.
     * Loading is switched on before doLogin, and the validation callbacks such as
     * showEmptyEmailError switch it off again, so an empty field still leaves the button usable.
     * The username is trimmed, but the password is sent exactly as typed, keeping any leading or
     * trailing spaces.
     */
    void onLoginClick() {
        hideKeyboard();
        tlUsername.setError(null);
        tlPassword.setError(null);
        btnLogin.setLoading(true);
        presenter.doLogin(etUsername.getText().toString().trim(), etPassword.getText().toString());
    }

    /** The layout's Google button (android:onClick). */
    public void onGoogleClick(View view) {
        presenter.doGoogleLogin();
    }

    @Override
    public void onLoginSuccess(boolean isSocial, String userId) {
        btnLogin.setLoading(false);
        navigator.toMain(this);
    }

    @Override
    public void onLoginFailed(int errorCode) {
        btnLogin.setLoading(false);
        CustomToast.danger(this, getString(errorCode));
    }

    @Override
    public void onTokenNotValid() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.INVALID_TOKEN_CODE);
    }

    @Override
    public void onApiRequestFailed() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.error_server);
    }

    @Override
    public void showEmptyEmailError() {
        btnLogin.setLoading(false);
        tlUsername.setError(getString(R.string.error_field_required));
        etUsername.requestFocus();
    }

    @Override
    public void showEmptyPasswordError() {
        btnLogin.setLoading(false);
        tlPassword.setError(getString(R.string.error_field_required));
        etPassword.requestFocus();
    }

    @Override
    public void showPasswordInvalidError() {
        btnLogin.setLoading(false);
        tlPassword.setError(getString(R.string.invalid_char));
        etPassword.requestFocus();
    }

    @Override
    public void onAccountDisabledReceive() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.ACCOUNT_IS_DISABLED_CODE);
    }

    @Override
    public void showPasswordTooShortError() {
        btnLogin.setLoading(false);
        tlPassword.setError(getString(R.string.short_password));
        etPassword.requestFocus();
    }

    @Override
    public void startGoogleActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * The token and the social flag are handed to the sign-up screen so it can continue the
     * unfinished account setup.
     */
    @Override
    public void onSetupNotComplate(String token, boolean isSoial) {
        btnLogin.setLoading(false);
        navigator.toSignup(this, token, isSoial);
    }

    @Override
    public void onNoInternetError() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.check_your_internet);
    }

    /**
     * A timeout shows the same message as having no connection.
     */
    @Override
    public void onTimeOutError() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.check_your_internet);
    }

    @Override
    public void onServerError() {
        btnLogin.setLoading(false);
        CustomToast.danger(this, R.string.error_server);
    }

    /**
     * Only subCode is shown, read as a string resource id; code is ignored.
     */
    @Override
    public void onClientError(int code, int subCode) {
        btnLogin.setLoading(false);
        CustomToast.danger(this, getString(subCode));
    }

    /**
     * Forwards every result so the presenter can read the outcome of the intent it launched
     * through startGoogleActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // dropView runs before super.onDestroy, so the presenter is detached from this activity
        // before it is torn down.
        presenter.dropView();
        super.onDestroy();
    }
}
