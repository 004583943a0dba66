/*
 * Shows a dialog for signing in with Google, signing in with email and password, or creating an
 * account, and sends each choice to the server as a background task with an OnPostExecute
 * callback. Each successful reply is parsed into the default SharedPreferences, then the target
 * fragment gets an OK result and the dialog closes. Every callback checks getActivity() first, so
 * a reply that arrives after the dialog is gone does nothing. After a reply, subscribeToFirebase
 * registers the device token. The cached "session" value is sent with every request, and after an
 * email login it is replaced with a newly fetched code.
 */
package com.mivero.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.GoogleLogInner;
import com.mivero.controller.api.LogInner;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.SecurityCodeGetter;
import com.mivero.controller.api.SignUpper;
import com.mivero.controller.api.notification.TokenSender;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.SmartGoogleUser;
import com.mivero.data.data_structures.UserUtil;
import com.mivero.ui.ImprovedDialogFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the Google button and the shared login/signup button, and as the
 * Google API client's connection-failure listener.
 */
public class LoginDialog extends ImprovedDialogFragment implements
        View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code that startActivityForResult receives in doGoogleLogin and that onActivityResult
     * matches; the two must stay the same value.
     */
    private static final int RC_SIGN_IN = 105;
    /**
     * Null until doGoogleLogin builds it, so onStart and onStop check for null before they connect
     * or disconnect.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * These views are assigned only in createView, which onCreateDialog calls, so they are null
     * before the dialog is built.
     */
    private EditText usernameEditText;
    private EditText passwordEditText;
    private EditText signUpNameEditText;
    private EditText signUpFamilyNameEditText;
    private EditText passwordSignup;
    private ProgressBar progressBar;
    private EditText emailSignup;
    private EditText userNameSignUp;
    /**
     * Progress dialog shared by onActivityResult and onConnectionFailed; it stays null until a
     * Google sign-in result first arrives.
     */
    private ProgressDialog progress;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google sign-in result is handled here; any other request code falls through to
        // the final dismiss.
        if (requestCode == RC_SIGN_IN) {
            // Shown before the result is read, and dismissed on both the success and the failure
            // path below.
            progress = ProgressDialog.show(getActivity(), "", getString(R.string.getting_data), true);
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // On success, the account is turned into a SmartGoogleUser, and its fields become the
            // arguments to GoogleLogInner.
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                UserUtil userUtil = new UserUtil();
                SmartGoogleUser googleUser = userUtil.populateGoogleUser(acct);
                progress.dismiss();

                try {
                    progressBar.setVisibility(View.VISIBLE);
                    // With no network nothing is sent, and the progress bar that was just made
                    // visible stays visible.
                    if (SettingsUtils.isNetworkAvailable(getActivity())) {
                        // The display name is URL-encoded because it may contain spaces or
                        // non-ASCII letters; the first and last names are passed as they are.
                        String encode = URLEncoder.encode(googleUser.getDisplayName(), "UTF-8");

                        // The execute arguments go in this order: email, encoded display name,
                        // first name, last name, photo URL with "/photo.jpg" removed, and cached
                        // session. The reply is parsed the same way as an email login.
                        new GoogleLogInner(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                if (getActivity() != null) {
                                    parseUserInfoAndSaveIt(s);
                                    progressBar.setVisibility(View.GONE);
                                    subscribeToFirebase();
                                }
                            }
                        }, getActivity())
                                .execute(googleUser.getEmail(),
                                        encode,
                                        googleUser.getFirstName(),
                                        googleUser.getLastName(),
                                        googleUser.getPhotoUrl().toString().replace("/photo.jpg", ""),
                                        MiveRoManager.getInstance(getContext()).getCache("session")
                                );
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // The failure path dismisses the dialog here, and the check after the branch
                // dismisses it again, which is harmless.
                progress.dismiss();
                if (getContext() != null)
                    Toast.makeText(getContext(), "Google Login Failed", Toast.LENGTH_SHORT).show();
            }
        }

        // This runs for every request code, so a progress dialog left over from an earlier result
        // is also closed.
        if (progress != null)
            progress.dismiss();
    }

    /**
     * Parses a login reply, for either Google or email. The success test is whether the nested
     * user entity has a "gender" key, not any status field.
     */
    private void parseUserInfoAndSaveIt(String s) {
        // A null reply becomes text that is not JSON, so the parse below throws and the catch
        // shows the exception text after the server-error toast.
        if (s == null) {
            s = "THERE WAS AN ERROR";
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
            // The "user-entity" value is read as a string and parsed a second time, so here the
            // server sends it as JSON text, unlike the nested object that handleSignUpResult
            // reads.
            String userEntit = jsonObject.getString("user-entity");
            JSONObject userEntity = new JSONObject(userEntit);

            if (userEntity.has("gender")) {
                SharedPreferences preferences = PreferenceManager
                        .getDefaultSharedPreferences(getActivity());
                SharedPreferences.Editor editor = preferences.edit();

                // An empty gender string skips the gender key, while other values are read as
                // booleans and stored inverted; for example, false is stored as true.
                if (!"".equals(userEntity.getString("gender"))) {
                    boolean gender = !userEntity.getBoolean("gender");
                    editor.putBoolean("gender", gender);
                }
                // Every getString or getBoolean in this chain throws if its key is missing, and
                // the catch is then reached before commit, so nothing is saved. "is-admin" and
                // "business-owner" are read from the outer object, not from the user entity.
                editor.putString("nickname", userEntity.getString("nickname"))
                        .putString("id", userEntity.getString("id"))
                        .putString("first-name", userEntity.getString("first-name"))
                        .putString("last-name", userEntity.getString("last-name"))
                        .putString("email", userEntity.getString("email"))
                        .putString("profileCity", userEntity.getString("city"))
                        .putBoolean("is-admin", jsonObject.getBoolean("is-admin"))
                        .putBoolean("business-owner", jsonObject.getBoolean("business-owner"))
                        .putString("image", "http://exampleapp.example/ImageContent?s=profile&name="
                                + userEntity.getString("image")
                                + ".medium.jpg");

                // Optional profile fields are written only when present, so a missing key leaves
                // any older stored value in place.
                String username = "username";
                if (userEntity.has(username)) {
                    editor.putString(username, userEntity.getString(username));
                }
                String telegram = "telegram";
                if (userEntity.has(telegram)) {
                    editor.putString(telegram, userEntity.getString(telegram));
                }
                String instagram = "instagram";
                if (userEntity.has(instagram)) {
                    editor.putString(instagram, userEntity.getString(instagram));
                }
                String twitter = "twitter";
                if (userEntity.has(twitter)) {
                    editor.putString(twitter, userEntity.getString(twitter));
                }
                String bio = "bio";
                if (userEntity.has(bio)) {
                    editor.putString(bio, userEntity.getString(bio));
                }
                // commit writes at once, before sendOkResult, so the target fragment reads the new
                // values when it gets its result.
                editor.commit();

                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.logged_in, Toast.LENGTH_LONG).show();
                sendOkResult();

                // The AllowingStateLoss variant is used because this runs from an async callback
                // that may come after the state has been saved.
                dismissAllowingStateLoss();

            } else {
                // A reply without "gender" in the entity is treated as bad credentials.
                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.wrong_email_or_pass, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Malformed or incomplete JSON reaches this catch, and the exception text is shown to
            // the user as a toast.
            e.printStackTrace();
            if (getContext() != null)
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendOkResult() {
        // Reports success to the fragment set with setTargetFragment, using request code 25 and no
        // data; without a target, nothing is reported.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null)
            targetFragment.onActivityResult(25, Activity.RESULT_OK, null);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Dismisses the progress dialog, shows a network toast, closes the dialog, and reports OK
        // even though the connection failed.
        progress.dismiss();
        if (getContext() != null)
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
        dismissAllowingStateLoss();
        sendOkResult();
    }

    @Override
    public void onClick(View v) {
        // Each click is tracked under the app's analytics Tracker, with a label that names the
        // flow.
        Tracker tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
        int id = v.getId();
        if (id == R.id.login_google_button_activity_login) {
            doGoogleLogin();
            sendEventToAnalytics(tracker, "Log in with google");
        } else if (id == R.id.custom_signin_button_activity_login) {
            // One button serves both forms, and its current text decides the action. The text set
            // by the sign-in panel's listener must equal R.string.login_ for login to run; any
            // other text runs signup.
            if (((Button) v).getText().equals(getString(R.string.login_))) { // BUTTON IS WORKING AS LOG IN
                doCustomSignin();
                sendEventToAnalytics(tracker, "Simple login");
                // This hides the bar as soon as login starts; doCustomSignin makes it visible and
                // its callback hides it again.
                progressBar.setVisibility(View.GONE);
            } else if (!((Button) v).getText().equals(getString(R.string.login_))) { // BUTTON IS WORKING AS SIGNUP
                doCustomSignup();
                sendEventToAnalytics(tracker, "Simple SignUp");
            }
        }
    }

    /**
     * Sends an event with a fixed action and category, where only the label tells one flow from
     * another.
     */
    public void sendEventToAnalytics(Tracker tracker, String label) {
        tracker
                .send(new HitBuilders.EventBuilder()
                .setAction(getString(R.string.click))
                .setCategory(getString(R.string.login_signup))
                .setLabel(label)
                .build());
    }

    /**
     * Checks Play Services, builds the client with the sign-in options, and starts the sign-in
     * activity; the result comes back in onActivityResult.
     */
    private void doGoogleLogin() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int resultCode = googleAPI.isGooglePlayServicesAvailable(getActivity());
        // When Play Services are missing or broken, a resolvable error shows the system dialog,
        // and a localized toast is shown in every case.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(resultCode)) {
                googleAPI.getErrorDialog(getActivity(), resultCode,
                        14).show();
            }
            if (getActivity() != null)
                Toast.makeText(getActivity(), "برای استفاده ازاین قسمت باید روی موبایل خود google play services نصب کنید", Toast.LENGTH_SHORT).show();
        } else {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            // The client is not connected first; the intent is built directly from it, and onStart
            // connects it only on later starts.
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    /**
     * Checks the sign-up fields in a fixed order and stops at the first failure, setting an error
     * on that field and focusing it. Only when all checks pass is the request sent.
     */
    private void doCustomSignup() {
        String password = passwordSignup.getText().toString();
        String email = emailSignup.getText().toString().toLowerCase().trim()
                .replace("yahoo", "exampleapp");
        String name = signUpNameEditText.getText().toString();
        String family = signUpFamilyNameEditText.getText().toString();
        // The username is trimmed but not lowercased; isInValidUserName accepts upper-case
        // letters.
        final String userName = userNameSignUp.getText().toString().trim();

        // Email format is checked first, so a blank email shows the format error.
        if (!isValidEmail(email)) {
            emailSignup.setError("لطفا ایمیل معتبر وارد کنید");
            emailSignup.requestFocus();
        } else if (name.trim().isEmpty()) {
            signUpNameEditText.setError(getResources().getText(R.string.error_field_required));
            signUpNameEditText.requestFocus();
        } else if (name.length() > 15) {
            signUpNameEditText.setError(getString(R.string.long_name));
            signUpNameEditText.requestFocus();
        } else if (family.trim().isEmpty()) {
            signUpFamilyNameEditText.setError(getResources().getText(R.string.error_field_required));
            signUpFamilyNameEditText.requestFocus();
        } else if (family.length() > 15) {
            signUpFamilyNameEditText.setError(getString(R.string.long_family));
            signUpFamilyNameEditText.requestFocus();
        } else if (password.trim().isEmpty()) {
            passwordSignup.setError(getResources().getText(R.string.error_field_required));
            passwordSignup.requestFocus();
        } else if (isProbablyArabic(password)) {
            passwordSignup.setError(getString(R.string.invalid_char));
            passwordSignup.requestFocus();
        } else if (password.length() < 6) {
            passwordSignup.setError(getString(R.string.short_password));
            passwordSignup.requestFocus();
        } else if ("".equals(email)) {
            emailSignup.setError(getResources().getText(R.string.error_field_required));
            emailSignup.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailSignup.setError(getResources().getText(R.string.error_invalid_email));
            emailSignup.requestFocus();
        } else if (userName.length() <= 5) {
            userNameSignUp.setError(getResources().getText(R.string.error_invalid_user_name));
            userNameSignUp.requestFocus();
        } else if (isInValidUserName(userName)) {
            userNameSignUp.setError(getResources().getText(R.string.error_persian_user_name));
            userNameSignUp.requestFocus();
        } else {
            // Name, family name and password are URL-encoded. The email and username go unencoded,
            // because the checks above limit them to email-pattern and ASCII characters.
            try {
                String encodedName = URLEncoder.encode(name, "UTF-8");
                String encodedFamily = URLEncoder.encode(family, "UTF-8");
                String encodedPass = URLEncoder.encode(password, "UTF-8");
                // With no network, nothing happens and no message is shown.
                if (SettingsUtils.isNetworkAvailable(getActivity())) {
                    progressBar.setVisibility(View.VISIBLE);
                    // Execute arguments, in order: encoded name, encoded family name, email,
                    // encoded password, username, and cached session.
                    new SignUpper(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {
                                handleSignUpResult(s);
                                progressBar.setVisibility(View.GONE);
                                subscribeToFirebase();
                            }
                        }
                    }, getContext())
                            .execute(encodedName, encodedFamily, email, encodedPass, userName,
                                    MiveRoManager.getInstance(getContext()).getCache("session"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the name has any character other than letters, digits, underscore or dot.
     * For example, "ali.r_9" is valid, while "ali-r" is found invalid because of the hyphen.
     */
    private boolean isInValidUserName(String userName) {
        // CASE_INSENSITIVE makes the excluded class a-z cover upper-case letters too, so "Ali_9"
        // passes.
        Pattern p = Pattern.compile("[^a-z0-9_.]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(userName);
        return matcher.find();
    }

    /**
     * A reply with a "message" key means failure; without one, the account was created.
     */
    private void handleSignUpResult(String s) {
        if (s != null) {
            try {
                JSONObject object = new JSONObject(s);
                if (!object.has("message")) {

                    // Here "user-entity" is read as a nested JSON object, not as a string that
                    // needs a second parse.
                    JSONObject userEntity = object.getJSONObject("user-entity");

                    // A missing "gender" key skips saving the profile, but the success toast, OK
                    // result and dismiss below still happen.
                    if (userEntity.has("gender")) {
                        SharedPreferences preferences = PreferenceManager
                                .getDefaultSharedPreferences(getActivity());
                        SharedPreferences.Editor editor = preferences.edit();

                        if (!"".equals(userEntity.getString("gender"))) {
                            boolean gender = !userEntity.getBoolean("gender");
                            editor.putBoolean("gender", gender);
                        }
                        editor.putString("nickname", userEntity.getString("nickname"))
                                .putString("id", userEntity.getString("id"))
                                .putString("first-name", userEntity.getString("first-name"))
                                .putString("last-name", userEntity.getString("last-name"))
                                .putString("email", userEntity.getString("email"))
                                .putString("profileCity", userEntity.getString("city"))
                                .putBoolean("business-owner", userEntity.getBoolean("business-owner"))
                                .putString("image", "http://exampleapp.example/ImageContent?s=profile&name="
                                        + userEntity.getString("image")
                                        + ".medium.jpg");

                        String username = "username";
                        if (userEntity.has(username)) {
                            editor.putString(username, userEntity.getString(username));
                        }
                        String telegram = "telegram";
                        if (userEntity.has(telegram)) {
                            editor.putString(telegram, userEntity.getString(telegram));
                        }
                        String instagram = "instagram";
                        if (userEntity.has(instagram)) {
                            editor.putString(instagram, userEntity.getString(instagram));
                        }
                        String twitter = "twitter";
                        if (userEntity.has(twitter)) {
                            editor.putString(twitter, userEntity.getString(twitter));
                        }
                        String bio = "bio";
                        if (userEntity.has(bio)) {
                            editor.putString(bio, userEntity.getString(bio));
                        }
                        editor.commit();
                    }
                    // Success is reported even when no profile was stored, so the caller cannot
                    // tell the two cases apart.
                    if (getContext() != null)
                        Toast.makeText(getContext(), "ثبت\u200cنام شما با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                    sendOkResult();

                    dismissAllowingStateLoss();

                } else {        //        THE SERVER RETURNED AN ERROR MESSAGE
                    String message = object.getString("message");
                    // A message with "Points" in it is deliberately left silent; only the two
                    // known error messages get a toast, and any other message shows nothing.
                    if (message.contains("Points")) {
                        // no message is shown for points errors
                    } else if ("This User Exist".equals(message)) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "شما قبلا با این ایمیل ثبت\u200cنام کرده اید", Toast.LENGTH_LONG).show();
                    } else if ("duplicate username".equals(message.toLowerCase())) {
                        Toast.makeText(getActivity(), "نام کاربری تکراری است", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (getContext() != null)
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null reply means the request failed, and a generic server-error toast is shown.
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the email and password, then logs in; after a reply, it fetches a new security code
     * and stores it as the cached session.
     */
    private void doCustomSignin() {
        String username = usernameEditText.getText().toString().toLowerCase()
                .replace("yahoo", "exampleapp");
        String password = passwordEditText.getText().toString();

        // The email-format check comes first, so an empty field gets the format error.
        if (!isValidEmail(username)) {
            usernameEditText.setError("لطفا ایمیل معتبر وارد کنید");
            usernameEditText.requestFocus();
        } else if ("".equals(username)) {
            usernameEditText.setError(getResources().getText(R.string.error_field_required));
            usernameEditText.requestFocus();
        } else if ("".equals(password)) {
            passwordEditText.setError(getResources().getText(R.string.error_field_required));
            passwordEditText.requestFocus();
        } else if (isProbablyArabic(password)) {
            passwordEditText.setError("در رمز خود از کاراکتر\u200cهای فارسی استفاده نکنید");
            passwordEditText.requestFocus();
        } else if (password.length() < 6) {
            passwordEditText.setError("طول رمز حداقل باید 6 کاراکتر باشد ");
            passwordEditText.requestFocus();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // With no network, the progress bar made visible above stays visible and no request is
            // sent.
            if (SettingsUtils.isNetworkAvailable(getActivity())) {
                new LogInner(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (getActivity() != null) {
                            // The reply is parsed before the security code is requested, so the
                            // new session is fetched whether or not the login succeeded.
                            parseUserInfoAndSaveIt(s);
                            progressBar.setVisibility(View.GONE);
                            subscribeToFirebase();

                            // Taken before the inner task so its callback can write the cache even
                            // after the outer callback has returned.
                            final MiveRoManager miveRoManager = MiveRoManager
                                    .getInstance(LoginDialog.this.getContext());

                            new SecurityCodeGetter(new OnPostExecute<String>() {
                                @Override
                                public void onPostExecute(String s) {
                                    // A null code leaves the old session value cached.
                                    if (s != null) {
                                        Log.d("tag22", "security code received");
                                        miveRoManager.putToCache("session", s);
                                    }
                                }
                            }, LoginDialog.this.getContext()).execute();
                        }
                    }
                }, getContext()).execute(username, password,
                        MiveRoManager.getInstance(getContext())
                                .getCache("session"));
            }
        }
    }

    /**
     * Subscribes to the "news" topic, then sends the device token with the user id, but only when
     * MiveRoManager already has a non-empty id, such as one saved by a successful parse.
     */
    public void subscribeToFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        String token = FirebaseInstanceId.getInstance().getToken();
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
        // With no user id, as after a failed login, the token is only logged and not sent.
        if (!miveRoManager.getMyUserId().isEmpty()) {
            new TokenSender(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    Log.d("tag13", s);
                }
            }).execute(token, miveRoManager.getMyUserId());
        }
        // The token goes into a format string for a debug log line; a null token is formatted as
        // "null".
        String msg = getString(R.string.msg_token_fmt, token);
        Log.d("tag", msg);
    }

    /**
     * Walks the string by code point, returning true at the first one in U+0600..U+06E0; for
     * example, "pass1" returns false.
     */
    private boolean isProbablyArabic(String s) {
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            // Steps by charCount, so a surrogate pair outside the Basic Multilingual Plane is read
            // as one code point and not as two halves.
            i += Character.charCount(c);
        }
        return false;
    }

    /**
     * A null target returns false before the matcher is created; otherwise it must match the full
     * platform email pattern.
     */
    private boolean isValidEmail(CharSequence target) {
        return !(target == null) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connects only if a Google sign-in has already built the client.
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();

    }

    @Override
    public void onStop() {
        // Disconnects only a connected client, so stopping after a failed or never-started sign-in
        // does nothing.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here, because DialogFragment calls onCreateDialog before
        // onCreateView.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the content view here, calls onViewCreated by hand, and then wraps the view in an
        // AlertDialog.
        View v = createView();
        onViewCreated(v, savedInstanceState);
        return createDialog(v);
    }

    /**
     * The window background is made transparent so the layout's own background shows, a custom
     * animation is applied, and tapping outside cancels the dialog.
     */
    private Dialog createDialog(View view) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Inflates the layout, binds all fields, and wires three listeners that switch the visible
     * panels: the start choice, the sign-in form, and the sign-up form.
     */
    protected View createView() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.login_dialog, null);


        final View googlePlusButton = view.findViewById(R.id.login_google_button_activity_login);
        googlePlusButton.setOnClickListener(this);

        // One button, registered with this fragment's onClick, serves both sign-in and sign-up,
        // and each panel listener sets its text.
        final Button logInButton = ((Button) view.findViewById(R.id.custom_signin_button_activity_login));
        logInButton.setOnClickListener(this);

        usernameEditText = ((EditText) view.findViewById(R.id.userNameEditText_activity_login));
        passwordEditText = ((EditText) view.findViewById(R.id.passwordEditText_activity_login));
        signUpNameEditText = (EditText) view.findViewById(R.id.nameSignUp_activity_login);
        signUpFamilyNameEditText = (EditText) view.findViewById(R.id.familySignUp_activity_login);
        passwordSignup = (EditText) view.findViewById(R.id.passwordSignUp_activity_login);
        progressBar = ((ProgressBar) view.findViewById(R.id.photoProgressBar));

        emailSignup = ((EditText) view.findViewById(R.id.emailSignUp_activity_login));
        userNameSignUp = ((EditText) view.findViewById(R.id.username_activity_login));

        final View signInContainer = view.findViewById(R.id.signin_container_activity_login);
        final TextView signUp = (TextView) view.findViewById(R.id.signup_activity_login);

        final View loginWithMiveRo = view.findViewById(R.id.loginWithMiveRo);
        final View backToSignUp = view.findViewById(R.id.backToSignUp_activity_login);
        final View signUpContainer = view.findViewById(R.id.signup_container_activity_login);


        // Shows the sign-in form and hides the start choices. The text set here must match
        // R.string.login_, or onClick treats the button as signup.
        loginWithMiveRo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the sign-in form
                signInContainer.setVisibility(View.VISIBLE);
                signUp.setVisibility(View.GONE);

                logInButton.setText("ورود");
                backToSignUp.setVisibility(View.VISIBLE);
                logInButton.setVisibility(View.VISIBLE);

                loginWithMiveRo.setVisibility(View.GONE);
                googlePlusButton.setVisibility(View.GONE);
            }
        });

        // Returns to the start choices by hiding both forms and the shared button, and showing the
        // Google and email options again.
        backToSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back to the initial choice of login methods

                signInContainer.setVisibility(View.GONE);
                signUpContainer.setVisibility(View.GONE);

                signUp.setVisibility(View.VISIBLE);
                backToSignUp.setVisibility(View.GONE);
                logInButton.setVisibility(View.GONE);

                loginWithMiveRo.setVisibility(View.VISIBLE);
                googlePlusButton.setVisibility(View.VISIBLE);
            }
        });


        setUpTermsOfServiceTextView(view);

        // show the sign-up form
        signUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signUpContainer.setVisibility(View.VISIBLE);
                    signInContainer.setVisibility(View.GONE);

                    signUp.setVisibility(View.GONE);
                    backToSignUp.setVisibility(View.VISIBLE);

                    // Any text other than the login string makes onClick run doCustomSignup.
                    logInButton.setText("ثبت\u200cنام");
                    logInButton.setVisibility(View.VISIBLE);
                    loginWithMiveRo.setVisibility(View.GONE);
                    googlePlusButton.setVisibility(View.GONE);
                }
            });
        return view;
    }

    /**
     * Renders the terms text from an HTML string resource and opens the terms page in a browser
     * when it is tapped.
     */
    private void setUpTermsOfServiceTextView(View view) {
        TextView terms = (TextView) view.findViewById(R.id.terms_activity_login);
        terms.setText(Html.fromHtml(getString(R.string.b_b_terms)));
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the VIEW action by its string name, so any installed app that handles web
                // links can open the page.
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.exampleapp.example/termofServices.jsp"));
                startActivity(browserIntent);
            }
        });
    }
}
