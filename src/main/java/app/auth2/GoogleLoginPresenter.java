/*
 * Checks the login form and, if the network is up and the inputs pass, sends the device id, SDK
 * level, mobile, password and sign-up token through NoAuthRepository. The reply goes to a
 * RegisterActivateCallback built from this presenter. The constructor sets only the repositories
 * and validator, so activity and view must be assigned before login is called.
 */
package app.auth2;

import android.os.Build;
import android.provider.Settings;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.login.LoginWithGoogleActivity;
import app.media2.DeviceUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Presenter for the login screen. The view is always cast to LoginWithGoogleActivity, so any other
 * ErrorCallback implementation fails with a ClassCastException.
 */
public class GoogleLoginPresenter implements GoogleApiClient.OnConnectionFailedListener {

    public LoginWithGoogleActivity activity;
    public ErrorCallback view;
    public SharedPrefsRepository prefsRepository;
    public final NoAuthRepository noAuthRepository;
    public DeviceUtils validator;

    public void login(String mobile, String password, String signUpToken) {

        // Without a network only the no-internet message is shown; the submit button's loading
        // state is left as it is.
        if (!validator.isNetworkAvailable()) {

            ((LoginWithGoogleActivity) view).showNoInternet();

        } else {
            // Checks run in order and only the first failing one sets an error. For example, an
            // empty mobile with password "abc" reports only the mobile error.
            if (mobile.isEmpty()) {
                ((LoginWithGoogleActivity) view).binding.submitButton.setLoading(false);
                ((LoginWithGoogleActivity) view).binding.secondInputLayout
                        .setError("وارد کردن شماره موبایل یا نام کاربری الزامی می\u200cباشد.");
            } else if (password.isEmpty()) {
                ((LoginWithGoogleActivity) view).binding.submitButton.setLoading(false);
                ((LoginWithGoogleActivity) view).binding.firstInputLayout
                        .setError("وارد کردن رمز عبور الزامی می\u200cباشد.");
            } else if (password.length() < 6) {
                ((LoginWithGoogleActivity) view).binding.submitButton.setLoading(false);
                ((LoginWithGoogleActivity) view).binding.firstInputLayout
                        .setError("رمز عبور وارد شده صحیح نمی\u200cباشد.");
            } else if (password.length() <= 5) {
                ((LoginWithGoogleActivity) view).binding.submitButton.setLoading(false);
                ((LoginWithGoogleActivity) view).binding.firstInputLayout
                        .setError("رمز عبور وارد شده صحیح نمی\u200cباشد.");
            } else {

                // Reads ANDROID_ID through activity, so a null activity throws
                // NullPointerException at this point.
                String myId = Settings.Secure.getString(
                        activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                // The SDK level goes as a decimal string, e.g. "33", and the mobile is passed
                // after validator.toEnglishDigits.
                noAuthRepository.login(myId, "" + Build.VERSION.SDK_INT, validator.toEnglishDigits(mobile), password, signUpToken
                        , new RegisterActivateCallback(this, view, prefsRepository));
            }
        }
    }

    /**
     * Connection failures are ignored; nothing is shown to the user.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public GoogleLoginPresenter(SharedPrefsRepository prefsRepository, DeviceUtils validator, NoAuthRepository noAuthRepository) {
        this.prefsRepository = prefsRepository;
        this.noAuthRepository = noAuthRepository;
        this.validator = validator;
    }
}
