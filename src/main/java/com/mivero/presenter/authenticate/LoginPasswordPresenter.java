/*
 * Drives password and Google login for one screen. doLogin checks connectivity and the fields and
 * normalizes mobile numbers. It then chains asynchronous steps: server login, a Firebase
 * instance-id lookup, saving the session in shared preferences, registering the Firebase token and
 * fetching user settings, and it reports onLoginSuccess only at the end of that chain. Google
 * login runs through doGoogleLogin, the view starting the returned intent, and onActivityResult,
 * which sends the account's ID token to the server. takeView builds a Google API client from the
 * injected activity, so the activity must be injected first.
 */
package com.mivero.presenter.authenticate;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.apiv2.SettingApi;
import com.mivero.apiv2.client.ApiV2Client;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.enums.StateType;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.domainv2.entities.response.SocialLoginResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.ValidationUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also registered as the Google API client's connection-failure listener in setData; that callback
 * does nothing.
 */
public class LoginPasswordPresenter implements LoginPasswordContract.Presenter, GoogleApiClient.OnConnectionFailedListener {

    SharedPrefsRepository repository;
    AndroidUtils utils;
    AuthRepository authRepository;
    /**
     * Request code sent with the sign-in intent; onActivityResult only handles results that carry
     * this value.
     */
    private final int RC_SIGN_IN = 105;
    /**
     * Replaced on every doGoogleLogin. The client built in setData is auto-managed by the
     * activity, while the one from doGoogleLogin is not.
     */
    private GoogleApiClient mGoogleApiClient;

    private final NoAuthRepository noAuthRepository;
    LoginPasswordContract.View view;

    /**
     * Field-injected after construction, so it is null inside the constructor and in presenters
     * built without member injection.
     */
    @Inject
    LoginWithPasswordActivity activity;



    @Inject
    public LoginPasswordPresenter(SharedPrefsRepository repository, AndroidUtils utils, NoAuthRepository noAuthRepository) {
        this.repository = repository;
        this.noAuthRepository = noAuthRepository;
        this.utils = utils;
    }

    @Override
    public void onConnectionFailed(@NotNull ConnectionResult connectionResult) {

    }
    @Override
    public void takeView(@NotNull LoginPasswordContract.View view) {
        this.view = view;
        // Needs the injected activity. setData catches and prints any failure while building the
        // client, so takeView still attaches the view.
        setData();
    }

    @Override
    public void doLogin(@NotNull String username, @NotNull String password) {
        /**
         * check network connection and then try to login
         */
        if (utils.isNetworkAvailable()) {

            // The checks run in this order and stop at the first failure, so a short password
            // reports too-short before the validity check runs.
            if (username.isEmpty()) {
                view.showEmptyEmailError();
                return;
            }

            if (password.isEmpty()) {
                view.showEmptyPasswordError();
                return;
            }

            if (ValidationUtils.isPasswordTooShort(password)) {
                view.showPasswordTooShortError();
                return;
            }

            if (!ValidationUtils.isPasswordValid(password)) {
                view.showPasswordInvalidError();
                return;
            }

            // numeric usernames are mobile numbers: normalize them to the +98 form
            username=username.replace("+98","");

            // Example: '09121234567' loses its leading 0 and becomes '+989121234567';
            // '+989121234567' first loses '+98' and is rebuilt to the same value. An email passes
            // unchanged unless it contains '+98', because replace removes every occurrence, not
            // only a prefix.
            if (username.matches("[0-9]*")) {

                if (username.startsWith("0")){
                    username = username.replaceFirst("0", "");
                }
                username = "+98"+username;
            }

            noAuthRepository.login(username, password, new ApiCallBack<ActivateResponse>(view, repository) {

                @Override
                public void onSuccess(@Nullable ActivateResponse response) {
                    // Created here and kept in the field; it is used below to register the
                    // Firebase token.
                    authRepository=new AuthRepository(repository);


                     // The session fields are saved only once the Firebase instance id is
                     // available. Everything after that, including the login report, hangs off
                     // this listener.
                     FirebaseInstanceId.getInstance().getInstanceId()
                             .addOnSuccessListener(instanceIdResult -> {

                        repository.saveUserId(response.getUserId());

                        repository.saveRefreshToken(response.getRefreshToken());

                    repository.saveSetupComplete(response.getSetupComplete());
                    repository.setAdmin(response.getAdmin());
                    // A client error here is reported as a login failure, even though the server
                    // login already succeeded and its data is saved.
                    authRepository.addFirebaseToken(instanceIdResult.getToken(), new ApiCallBack<BaseResponse>(view) {
                        @Override
                        public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                            view.onLoginFailed(nullableData.getCodeString());
                        }


                        @Override
                        public void onSuccess(@Nullable BaseResponse basicResponse) {
                            // The settings client is authenticated with the X-Auth value read from
                            // preferences at this moment.
                            SettingApi settingApi = ApiV2Client.getClient(repository.getXAuth()).create(SettingApi.class);
                               settingApi.getSetting2().enqueue(new Callback<SettingResponse>() {
                                @Override
                                public void onResponse(Call<SettingResponse> call, Response<SettingResponse> settingResponse) {

                                    // The locally stored setting; its language decides which copy
                                    // wins.
                                    SettingEntity settingEntity=repository.getSetting();

                                    SettingEntity recivedSetting=settingResponse.body() == null ? null : settingResponse.body().getUserSetting();

                                    // Throws if the local setting's language is null.
                                    if (recivedSetting == null) {
                                        // nothing received; the local setting stays as it is
                                    } else if (settingEntity.getLang().equals(recivedSetting.getLang())){

                                        // The languages match, so the server copy replaces the
                                        // local one unchanged.
                                        repository.saveSetting(recivedSetting);

                                    }else {

                                        // keep the local language and push it back to the server
                                        recivedSetting.setLang(settingEntity.getLang());

                                        repository.saveSetting(recivedSetting);


                                        // Fire-and-forget update on the IO scheduler: the result
                                        // and any error are both ignored, and the login report
                                        // below does not wait for it.
                                        settingApi.updateSetting(recivedSetting)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(aBoolean -> {


                                        }, throwable -> {

                                        });
                                    }

                                    // Login success is only reported after settings are handled.
                                    view.onLoginSuccess(false, response.getUserId());


                                }

                                @Override
                                public void onFailure(Call<SettingResponse> call, Throwable t) {
                                    // A failed settings fetch still reports login success and
                                    // leaves local settings unchanged.
                                    view.onLoginSuccess(false, response.getUserId());

                                }
                            });




                        }
                    });


        });
                }

                @Override
                public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                    // Server code 201 is treated as a disabled account; every other client error
                    // goes to onLoginFailed with the code string.
                    if (nullableData.getCode() == 201) {
                        view.onAccountDisabledReceive();
                    } else {
                        view.onLoginFailed(nullableData.getCodeString());

                    }


                }
            });

        } else {
            // Without a network, no field checks or requests run.
            view.onNoInternetError();
        }


    }
    private void setData(){
        try {
            // The ID token's audience comes from the web_client_id string resource.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(activity.getString(R.string.web_client_id))
                    .build();
            // enableAutoManage ties the client's connect and disconnect to the activity's
            // lifecycle and reports connection failures to this presenter.
            mGoogleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void doGoogleLogin() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // If Play services is missing or unusable and the problem is user-resolvable, the
        // library's error dialog opens with request code 14. In every failure case a short toast
        // about installing Google Play services follows and no sign-in starts.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(activity, status,
                        14);
                dialog.show();
            }
            Toast.makeText(activity, "برای استفاده از این قسمت باید روی موبایل خود google " +
                    "play services نصب کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // This client uses its own options: profile scope plus a literal client id instead of the
        // resource used in setData. It is not auto-managed and it replaces the client built in
        // setData.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The view must start this intent for a result with RC_SIGN_IN so that onActivityResult
        // can recognise it.
        view.startGoogleActivity(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // Other request codes are ignored. A failed sign-in comes out of getResult as
            // ApiException and is reported as onApiRequestFailed.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {

                GoogleSignInAccount account = task.getResult(ApiException.class);
                sendGoogleDataToServer(account);
            } catch (ApiException e) {
                e.printStackTrace();
                view.onApiRequestFailed();
            }
        }
    }


    private void sendGoogleDataToServer(GoogleSignInAccount account) {
        // The server exchanges the Google ID token. On success the session fields are saved first;
        // then a LOGGED_IN state reports success, and any other state sends the setup id to
        // onSetupNotComplate.
        noAuthRepository.authorizeGoogleToken(account.getIdToken(), new ApiCallBack<SocialLoginResponse>(view, repository) {
            @Override
            public void onSuccess(@Nullable SocialLoginResponse response) {
                repository.saveUserId(response.getUserId());
                repository.saveRefreshToken(response.getRefreshToken());
                repository.saveSetupComplete(response.getSetupComplete());
                repository.setAdmin(response.getAdmin());
                if (response.getState() == StateType.LOGGED_IN) {
                    view.onLoginSuccess(true, response.getUserId());
                }else {
                    view.onSetupNotComplate(response.getSetupId(), true);
                }
            }

            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse nullableData) {
                // Base handling runs for every client error; a 401 also tells the view the token
                // was rejected.
                super.onClientError(errorCode, nullableData);
                if (errorCode == 401) {
                    view.onTokenNotValid();
                }
            }
        });
    }
    @Override
    public void dropView() {
        this.view = null;
    }

    public void logOut() {
        // The setting is read before clearUser and written back afterwards, so user settings such
        // as the language survive logout.
        SettingEntity settingEntity=repository.getSetting();
        repository.clearUser();
        repository.saveSetting(settingEntity);
    }

}
