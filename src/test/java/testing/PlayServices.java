/*
 * Plays Google Play services for the app's Firebase instance-ID client and for Google sign-in.
 * install() registers the package with the PackageManager, resets Firebase's static state, and
 * binds the REGISTER service intent to a Messenger. That Messenger's handler, register, runs on
 * the main looper and answers each request from the static tokens map. The shadowed availability
 * check reports SUCCESS only once that package is installed. pick drives a sign-in that an
 * activity has already started: it builds SignInHubActivity from that intent, answers the hub's
 * request to the Play services package with an account or a cancellation, and returns the hub's
 * result to the first activity.
 */
package testing;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for Google Play services (a device service, absent on the test host). {@link #install()}
 * puts its package on the device with the instance-ID service that firebase-iid binds
 * ({@code com.google.android.c2dm.intent.REGISTER}): it issues one token per install and sender and
 * acknowledges topic subscriptions. {@link #pick} plays its account chooser, which answers Google
 * sign-in's intent with the account a user picks (or none, when cancelled). As the shadow of
 * GoogleApiAvailability ({@code @Config(shadows = PlayServices.class)}) it tells the app that Play
 * services are there.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServices {
    static final String PACKAGE = "com.google.android.gms";
    /** The tokens issued, by install ("appid", the Firebase installation id) and sender. */
    public static final Map<String, String> tokens = new HashMap<>();

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        try {
            // The answer depends only on whether install() has put the package in place; without
            // it the app is told the service is missing.
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /**
     * Installs Play services (version 20.1, holding the permission that lets it send to the app) with its
     * instance-ID service. Firebase keeps the application of an earlier test and its instance-ID store
     * (with that test's token) in statics: both start afresh here, as on a new install.
     */
    public static void install() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Tokens are cleared before Firebase restarts, so no token from an earlier test is handed
        // out again.
        tokens.clear();
        FirebaseApp.clearInstancesForTest();
        Field store = FirebaseInstanceId.class.getDeclaredField("zzb");
        store.setAccessible(true);
        // Cleared before initializeApp, so the new FirebaseApp starts without the earlier test's
        // store.
        store.set(null, null);
        FirebaseApp.initializeApp(app);
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        gms.versionCode = 201516000;
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Messages to this Messenger are handled on the main looper, so replies arrive only when a
        // test idles it.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), PlayServices::register));
        // Binding an intent with the REGISTER action and this package now yields this component
        // and the Messenger's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PACKAGE),
                new ComponentName(PACKAGE, PACKAGE + ".iid.InstanceIdService"), service.getBinder());
    }

    /**
     * A request of the instance-ID client, its bundle under "data": a token for an install and sender (the same
     * one until deleted), its deletion, or a topic (un)subscription of a token (sent as the sender). The answer
     * goes to its replyTo with the same arg1.
     */
    private static boolean register(Message request) {
        Bundle asked = request.getData().getBundle("data"), answer = new Bundle();
        // One key per install and sender, e.g. appid A1 with sender 123 gives A1/123.
        String install = asked.getString("appid") + "/" + asked.getString("sender");
        // Topic requests are checked first, so a request carrying both a topic and delete is
        // answered as a subscription.
        if (asked.containsKey("gcm.topic")) {
            answer.putString("registration_id", asked.getString("sender"));
        } else if (asked.containsKey("delete")) {
            // After a delete, the next token request on the same key gets a new UUID.
            tokens.remove(install);
            answer.putString("unregistered", install);
        } else {
            // computeIfAbsent issues a random UUID once and returns that same value for every
            // later request on the key.
            answer.putString("registration_id", tokens.computeIfAbsent(install, k -> UUID.randomUUID().toString()));
        }
        Message reply = Message.obtain();
        // The same arg1 lets the client match this answer to its request.
        reply.arg1 = request.arg1;
        Bundle data = new Bundle();
        data.putBundle("data", answer);
        reply.setData(data);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            // A Handler.Callback cannot throw checked exceptions, so a failed send surfaces as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // True tells the Handler the message was handled.
        return true;
    }

    /**
     * The account chooser: runs Google sign-in's screen that {@code from} started, answers its request
     * to Play services with the account picked (none when {@code email} is null: the user cancelled)
     * and hands its result back to {@code from}.
     */
    public static void pick(Activity from, String email, String givenName, String familyName, String photoUrl) throws Exception {
        ShadowActivity.IntentForResult signIn = shadowOf(from).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(hub).getNextStartedActivityForResult();
        // Fails the test when the hub asked something other than the Play services package.
        if (!PACKAGE.equals(chooser.intent.getPackage())) throw new AssertionError("not a request to Play services: " + chooser.intent);
        Intent picked = null;
        if (email != null) {
            String id = UUID.randomUUID().toString();
            // The ID token, when the options ask for one: unsigned here, its payload names the account as Google's does.
            GoogleSignInOptions asked = ((SignInConfiguration) chooser.intent.getParcelableExtra("config")).zzm();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // The token is a base64url header and a base64url JSON payload with iss, aud set to
            // the app's server client id, sub and email, then an empty part after the final dot.
            // It is null when no ID token was requested.
            String idToken = !asked.isIdTokenRequested() ? null : b64.encodeToString("{\"alg\":\"none\"}".getBytes(UTF_8)) + "." + b64.encodeToString(
                    new Gson().toJson(Map.of("iss", "https://accounts.google.com", "aud", asked.getServerClientId(), "sub", id, "email", email)).getBytes(UTF_8)) + ".";
            // The same random id goes in here and in the token's sub, so the account and the token
            // agree.
            GoogleSignInAccount account = GoogleSignInAccount.zab(id, idToken, email, givenName + " " + familyName,
                    givenName, familyName, Uri.parse(photoUrl), Long.MAX_VALUE / 1000, id, new HashSet<>());
            // The constructor with these parameter types is fetched by reflection and made
            // accessible before use.
            java.lang.reflect.Constructor<SignInAccount> make = SignInAccount.class.getDeclaredConstructor(String.class, GoogleSignInAccount.class, String.class);
            make.setAccessible(true);
            picked = new Intent().putExtra("signInAccount", make.newInstance(email, account, id));
        }
        // A null email yields RESULT_CANCELED with no data; otherwise RESULT_OK with the
        // signInAccount extra.
        shadowOf(hub).receiveResult(chooser.intent, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
        // Waits until the hub has finished, so its result code and intent are final before they
        // are read.
        Session.waitFor(hub::isFinishing);
        // The hub's result is delivered to from under the original sign-in intent, as it would
        // arrive when the hub closes.
        shadowOf(from).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }
}
