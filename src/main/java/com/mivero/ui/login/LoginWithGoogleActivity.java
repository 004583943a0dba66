/*
 * Login screen that sends an identifier (phone number or username) and a second field to the
 * presenter's login call, and also offers Google sign-in. onCreate inflates the form, registers
 * this activity as the presenter's view and sets the click and text listeners; onDestroy clears
 * that view again. A Google tap first checks Play Services, then starts the sign-in intent with
 * request code 105. onActivityResult takes the returned account's ID token and the device's
 * ANDROID_ID and passes them to a token request with a SocialLoginCallback. Several result
 * callbacks end the submit button's loading state and show a toast or a field error.
 */
package com.mivero.ui.login;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;

import app.auth2.GoogleLoginPresenter;
import app.auth2.ErrorCallback;
import app.auth2.SocialLoginCallback;

import app.base.BasePersianActivity;

import app.databinding.FormInputBinding;

import com.mivero.R;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.listeners5.ActionClickListener;
import app.listeners4.ClickDispatcher;

import app.media4.DispatchingClickListener;

import util.Toasts;

import localization.LocaleSwitch;

public class LoginWithGoogleActivity extends BasePersianActivity implements ErrorCallback {

    public FormInputBinding binding;
    /**
     * onCreate dereferences this directly, so it must already be set when the activity is created.
     * Its view field points back at this activity from onCreate until onDestroy.
     */
    public GoogleLoginPresenter presenter;
    public static final int NONE_CODE = 0;

    public LoginWithGoogleActivity() {
        AuthType type = AuthType.EMAIL;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        GoogleLoginPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // 105 is the request code that onGoogleClick passes to startActivityForResult, so only the
        // sign-in result is handled here. Any other code is ignored.
        if (requestCode == 105) {
            // A missing intent or account becomes a failed task that throws on read.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when sign-in failed, which skips the token request entirely.
                GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);

                // ANDROID_ID is read through the presenter's activity and sent with the ID token
                // as the device identifier.
                @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(presenter.activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // The callback is built from the presenter, its view and its prefs repository, so
                // it can reach both the screen and the stored settings.
                presenter.noAuthRepository.authorizeGoogleToken(signedInAccount.getIdToken(), android_id, new SocialLoginCallback(presenter, presenter.view, presenter.prefsRepository));

            } catch (ApiException apiException) {
                apiException.printStackTrace();
                Objects.requireNonNull(presenter.view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToParent false, so the setContentView
        // call below is what attaches the root.
        binding = (FormInputBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_google, null, false, null);
        setContentView(binding.getRoot());
        // onDestroy resets this to null, and onGoogleClick casts it back to
        // LoginWithGoogleActivity.
        presenter.view = this;

        try {
            // Google sign-in options asking for the email and an ID token for the web client id
            String clientId = presenter.activity.getString(R.string.web_client_id);
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().requestIdToken(clientId).build();

            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(presenter.activity);
            // enableAutoManage ties the client's connection to the activity's lifecycle and
            // reports connection failures to the presenter as its OnConnectionFailedListener.
            builder.enableAutoManage(presenter.activity, presenter);
            builder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);
            builder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.logoImage.setOnClickListener(new ActionClickListener(this,2));
        binding.titleText.setOnClickListener(new ClickDispatcher(this,6));
        binding.submitButton.setOnClickListener(new ActionClickListener(this,10));
        binding.subtitleText.setOnClickListener(new app.listeners5.ClickDispatcher(this,6));
        binding.helperText.setOnClickListener(new ActionClickListener2(this,8));
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing this field clears any error that onSuccess2 put on its layout.
                binding.firstInputLayout.setError(null);
            }
        });
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The second field's layout is cleared the same way.
                binding.secondInputLayout.setError(null);
            }
        });
        binding.rootLayout.setOnClickListener(new ClickDispatcher3(this, 6));
        binding.contentContainer.setOnClickListener(new DispatchingClickListener(this, 6));
    }

    /**
     * This runs before onCreate. The locale is applied to the incoming context first, and the
     * activity then uses the wrapped context, so strings loaded later come from that locale.
     */
    @Override
    public void attachBaseContext(Context base) {

        setPersianLocale(base);

        super.attachBaseContext(LocaleSwitch.wrap(base));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onCancel() {
        // Ends the loading state that onLoginClick started, then shows the server error.
        binding.submitButton.setLoading(false);
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    @Override
    public void onRequestStart() {
        // Resets the button like the other failure paths, but shows the no-internet message.
        binding.submitButton.setLoading(false);
        Toasts.showMessage(this, getString(R.string.no_internet));

    }

    /**
     * The login request failed on the server side: the spinner stops and a server error is shown.
     */
    public void onRequestFailed() {
        binding.submitButton.setLoading(false);
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    /**
     * The server refused the login: its error message is shown.
     */
    public void onForbidden(BaseResponse baseResponse) {
        binding.submitButton.setLoading(false);
        // getErrorString maps the response code to a string resource id, which getString then
        // turns into the text.
        Toasts.showMessage(this, getString(ErrorCode.getErrorString(baseResponse.getCode())));
    }

    /**
     * The session and settings are stored; the caller opens the home screen, so this screen closes.
     */
    public void onLoginComplete() {
        finish();
    }

    public void showNoInternet() {
        binding.submitButton.setLoading(false);
        Toasts.showMessage(this, getString(R.string.no_internet));
    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }


    @Override
    public void onRequestFinish() {
    }

    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    /**
     * Shows the message for the response code as a field error. Code 200 puts it on
     * firstInputLayout; any other code, such as 401, puts it on secondInputLayout. The text
     * watchers clear it on the next edit, and the loading state ends afterwards.
     */
    @Override
    public void onSuccess2(BaseResponse baseResponse) {
        (baseResponse.getCode()==200?binding.firstInputLayout:binding.secondInputLayout).setError(getString(ErrorCode.getErrorString(baseResponse.getCode())));
        binding.submitButton.setLoading(false);
    }

    @Override
    public void onFailure(int responseCode, BaseResponse baseResponse) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the back-reference means the presenter no longer points at a destroyed
        // activity.
        presenter.view = null;
    }
    public void onForgetClick(View view) {
        Objects.requireNonNull(appComponent);
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * The loading state set first is ended by one of the result callbacks. secondInput is sent
     * trimmed and firstInput is sent as typed. The third argument is "IR" when the converted input
     * counts as numeric (PHONE), and otherwise the literal text "null", not a null reference. The
     * numeric test runs on the untrimmed text.
     */
    public void onLoginClick(View view) {
        binding.submitButton.setLoading(true);
        String input = binding.secondInput.getText().toString();
        // Numeric input is treated as a phone number
        presenter.login(binding.secondInput.getText().toString().trim(),
                binding.firstInput.getText().toString()
                ,(LocaleSwitch.isNumeric(presenter.validator.toEnglishDigits(input)) ? AuthType.PHONE : AuthType.USERNAME) == AuthType.PHONE ?"IR":"null");

    }


    public void onGoogleClick(View view) {
        GoogleLoginPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) when services can be
        // used; any other value takes the error branch.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int statusCode = availability.isGooglePlayServicesAvailable(presenter.activity);
        if (statusCode != 0) {
            // Only a user-resolvable status gets the resolution dialog; the toast below is shown
            // either way.
            if (availability.isUserResolvableError(statusCode)) {
                Dialog e = availability.getErrorDialog(presenter.activity, statusCode, 14);
                e.show();
            }
            Toast.makeText(presenter.activity, "\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0627\u06cc\u062f \u0631\u0648\u06cc \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f google play services \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

        } else {
            // Unlike onCreate, this also asks for the profile and uses a fixed client id, so the two
            // option sets differ.
            String clientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().requestProfile().requestIdToken(clientId).build();

            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(presenter.activity);
            builder.addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions);
            GoogleApiClient apiClient = builder.build();

            // Resolve the sign-in intent from the client's sign-in api
            Intent resolveSignIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
            // presenter.view was set to this activity in onCreate, so the cast holds while the
            // activity lives. The result comes back to onActivityResult under request code 105.
            LoginWithGoogleActivity loginActivity = (LoginWithGoogleActivity)presenter.view;
            loginActivity.startActivityForResult(resolveSignIntent, 105);
        }

    }

}
