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
import auth.GoogleLoginView;
import auth.GoogleTokenCallback;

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

import dh.b_2;

import eh.p0_2;

import hh.q_2;

import app.cache.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.listeners5.ActionClickListener;
import listeners.ClickDispatcher;

import app.media4.DispatchingClickListener;

import util.ViewFinder;

import ui.l_2;
import ui.o_2;

import util.DateFormatter;

import zg.h_2;
import zg.i_2;

/**
 * Login screen taking username or phone plus password, with a Google sign-in path whose result
 * comes back through onActivityResult under request code 105.
 */
public class LoginWithGoogleActivity extends BasePersianActivity implements GoogleLoginView {

    public FormInputBinding binding;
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
        // 105 must match the request code used in onGoogleClick; other codes are ignored here.
        if (requestCode == 105) {
            // Build the sign-in result from the returned intent
            yg.c_2 signInResult;
            // A missing intent or missing account becomes a failed result, keeping the returned
            // status when there is one, so the task below always resolves to either an account or
            // an error.
            if (data == null) {
                signInResult = new yg.c_2(null, Status.h);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    signInResult = new yg.c_2(null, status == null ? Status.h : status);
                } else {
                    signInResult = new yg.c_2(signInAccount, Status.f);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.b;
            // Success needs both a successful status and an account; anything else becomes a
            // failed task that throws on read.
            l_2<GoogleSignInAccount> task = signInResult.a.m1() && resultAccount != null
                    ? o_2.e(resultAccount) : o_2.d(f_2.h(signInResult.a));
            try {
                // Throws b_2 when sign-in failed, which skips the token request entirely.
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.n(b_2.class);

                @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(presenter.activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // Sends the account's token with the device's ANDROID_ID; the callback reports
                // back to the presenter's view.
                presenter.noAuthRepository.authorizeGoogleToken(signedInAccount.c, android_id, new GoogleTokenCallback(presenter, presenter.view, presenter.prefsRepository));

            } catch (b_2 apiException) {
                apiException.printStackTrace();
                // A failed sign-in only logs the trace; the user sees no message.
                Objects.requireNonNull(presenter.view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener below touches its
        // views.
        binding = (FormInputBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_google, null, false, null);
        setContentView(binding.getRoot());
        // The presenter holds this view until onDestroy clears it, so callbacks after destroy find
        // null.
        presenter.view = this;

        try {
            // Google sign-in options using the web client id from resources
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
            HashSet<Scope> objectOpenHashSet = new HashSet<>();

            Map<Integer, zg.a_2> emptyExtensions = new HashMap<>();

            Objects.requireNonNull(defaultOptions, "null reference");
            HashSet<Scope> hashSet = new HashSet<>(defaultOptions.b);

            boolean serverAuthCodeRequested = defaultOptions.e;


            boolean forceCodeForRefreshToken = defaultOptions.f;
            String serverClientId = defaultOptions.g;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.h;
            Map<Integer, zg.a_2> extensions = GoogleSignInOptions.o1(defaultOptions.i);
            String logSessionId = defaultOptions.j;

            hashSet.add(GoogleSignInOptions.m);
            String clientId = presenter.activity.getString(R.string.web_client_id);
            q_2.g(clientId);
            // Throws if the default options already carry a different server client id than the
            // one from resources.
            q_2.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
            // When both scopes are present, scope o is dropped in favour of p, as the platform
            // builder does.
            if (hashSet.contains(GoogleSignInOptions.p)) {
                Scope scope = GoogleSignInOptions.o;
                if (hashSet.contains(scope)) {
                    hashSet.remove(scope);
                }
            }
            // Scope n is always added without an account, and with one only when other scopes were
            // requested.
            if (account != null) {
                if (!hashSet.isEmpty()) {
                    hashSet.add(GoogleSignInOptions.n);
                }
            } else hashSet.add(GoogleSignInOptions.n);

            // The id token flag is true, so the built options ask for an ID token using clientId.
            GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList<>(hashSet),
                    account, true, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

            dh.e.a_2 builder = new dh.e.a_2(presenter.activity);
            // Registers the presenter as the connection-failure listener, tied to this activity's
            // lifecycle.
            builder.f(presenter.activity, presenter);
            builder.b(vg.a_2.c, googleSignInOptions2);
            builder.e();

        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.logoImage.setOnClickListener(new ActionClickListener(this,2));
        binding.titleText.setOnClickListener(new ClickDispatcher(this,6));
        binding.submitButton.setOnClickListener(new ActionClickListener(this,10));
        binding.subtitleText.setOnClickListener(new clicks.ClickDispatcher(this,6));
        binding.helperText.setOnClickListener(new ActionClickListener2(this,8));
        // Typing in either field clears that field's error shown from the last response.
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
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
                binding.secondInputLayout.setError(null);
            }
        });
        binding.rootLayout.setOnClickListener(new ClickDispatcher3(this, 6));
        binding.contentContainer.setOnClickListener(new DispatchingClickListener(this, 6));
    }

    @Override
    public void attachBaseContext(Context base) {

        setPersianLocale(base);

        // The Persian locale is set before the base context is wrapped, so the wrapped context
        // sees it.
        super.attachBaseContext(DateFormatter.wrap(base));
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    /**
     * Cancel is reported to the user as a server error and stops the button spinner.
     */
    @Override
    public void onCancel() {
        binding.submitButton.setLoading(false);
        ViewFinder.showMessage(this, getString(R.string.error_server));
    }

    @Override
    public void onRequestStart() {
        binding.submitButton.setLoading(false);
        ViewFinder.showMessage(this, getString(R.string.no_internet));

    }

    public void showNoInternet() {
        binding.submitButton.setLoading(false);
        ViewFinder.showMessage(this, getString(R.string.no_internet));
    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }


    @Override
    public void onRequestFinish() {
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
        // Cleared here so late callbacks do not reach a destroyed activity.
        presenter.view = null;
    }
    public void onForgetClick(View view) {
        Objects.requireNonNull(appComponent);
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * Shows the spinner until a response callback turns it off.
     */
    public void onLoginClick(View view) {
        binding.submitButton.setLoading(true);
        String input = binding.secondInput.getText().toString();
        // Numeric input is treated as a phone number
        presenter.login(binding.secondInput.getText().toString().trim(),
                binding.firstInput.getText().toString()
                ,(DateFormatter.isNumeric(presenter.inputNormalizer.normalize(input)) ? AuthType.PHONE : AuthType.USERNAME) == AuthType.PHONE ?"IR":"null");

    }


    public void onGoogleClick(View view) {
        GoogleLoginPresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        ch.e availability = ch.e.e_3;
        // A non-zero status means Google Play services is missing or unusable; a dialog is shown
        // only for errors the user can resolve, and the toast appears in every non-zero case.
        int statusCode = availability.f(presenter.activity);
        if (statusCode != 0) {
            if (availability.g(statusCode)) {
                Dialog e = availability.e(presenter.activity, statusCode, 14);
                e.show();
            }
            Toast.makeText(presenter.activity, "\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0628\u0627\u06cc\u062f \u0631\u0648\u06cc \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f google play services \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();

        } else {
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
            HashSet<Scope> objectOpenHashSet = new HashSet<>();

            Map<Integer, zg.a_2> emptyExtensions = new HashMap<>();

            Objects.requireNonNull(defaultOptions, "null reference");
            HashSet<Scope> hashSet = new HashSet<>(defaultOptions.b);

            boolean serverAuthCodeRequested = defaultOptions.e;


            boolean forceCodeForRefreshToken = defaultOptions.f;
            String serverClientId = defaultOptions.g;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.h;
            Map<Integer, zg.a_2> extensions = GoogleSignInOptions.o1(defaultOptions.i);
            String logSessionId = defaultOptions.j;

            hashSet.add(GoogleSignInOptions.m);
            // Unlike onCreate, this also adds scope l and uses a fixed client id, so the two
            // option sets differ.
            hashSet.add(GoogleSignInOptions.l);
            String clientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
            q_2.g(clientId);
            q_2.b(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
            if (hashSet.contains(GoogleSignInOptions.p)) {
                Scope scope = GoogleSignInOptions.o;
                if (hashSet.contains(scope)) {
                    hashSet.remove(scope);
                }
            }
            if (account != null) {
                if (!hashSet.isEmpty()) {
                    hashSet.add(GoogleSignInOptions.n);
                }
            } else hashSet.add(GoogleSignInOptions.n);

            GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList<>(hashSet),
                    account, true, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

            dh.e.a_2 builder = new dh.e.a_2(presenter.activity);
            builder.b(vg.a_2.c, googleSignInOptions2);
            // A new client is built on each click and not connected to the lifecycle as in
            // onCreate.
            dh.e apiClient = builder.e();

            // Resolve the sign-in intent from the client's sign-in api
            p0_2 clientImpl = (p0_2) apiClient;
            Context context = clientImpl.f;
            dh.a_2.g_2<i_2> google_sign_in_api = vg.a_2.a;
            dh.a_2.f_2 abstractListener = clientImpl.o.get(google_sign_in_api);
            // Throws if the sign-in API was not added to the builder above.
            q_2.k(abstractListener, "Appropriate Api was not requested.");
            i_2 googleSignInApiImpl = (i_2) abstractListener;
            Intent resolveSignIntent = h_2.a(context, googleSignInApiImpl.X);
            // The cast fails unless the presenter's view is still this activity.
            LoginWithGoogleActivity view2 = (LoginWithGoogleActivity)presenter.view;
            view2.startActivityForResult(resolveSignIntent, 105);
        }

    }

}
