/*
 * Runs the sign-up code step. On its first call startSmsRetriever builds a GoogleApiClient, starts
 * the SMS Retriever and registers smsReceiver for SMS_RETRIEVED broadcasts. onSmsReceived cuts the
 * message down to the code, puts it into the fragment's PIN view and unregisters the receiver.
 * authVoiceCall sends a new activation request whose reply goes to RegisterCallback. activity and
 * view are not set by the constructor and must be assigned before these methods run.
 */
package app.auth2;

import android.content.IntentFilter;
import android.os.Bundle;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.services.SmsBroadcastReceiver;
import com.mivero.ui.signup.SignUpActivity;
import app.media2.DeviceUtils;
import ui.signupcode.SignUpCodeFragment;
import android.util.Log;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class SignUpPresenter
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SmsBroadcastReceiver.SmsListener {

    public GoogleApiClient googleApiClient;
    public IntentFilter intentFilter;
    public SharedPrefsRepository prefsRepository;
    public final NoAuthRepository noAuthRepository;

    public SignUpActivity activity;
    public SignUpView view;
    public DeviceUtils helper;

    /**
     * Set on the first startSmsRetriever call; while it stays true, later calls register nothing.
     */
    public boolean receiverRegistered = false;
    /**
     * Created with the presenter; its listener is set only inside startSmsRetriever, so it calls
     * back only after that.
     */
    public SmsBroadcastReceiver smsReceiver = new SmsBroadcastReceiver();
    /**
     * @see #startSmsRetriever()
     */
    @Override
    public void onSmsReceived(String msg) {

        // smsReceiver is set at construction, so this check only matters if the field is cleared
        // from outside. The fixed suffix and then all spaces are removed; e.g. "12 34" plus the
        // suffix becomes "1234".
        if (smsReceiver != null) {

            // keep only the code from the received message
            String code = msg.replace(" - کد ورود شما به اپ نمونه", "");

            ((SignUpCodeFragment) view).binding.pinView.setText(code.replace(" ", ""));

            // The receiver is unregistered from the activity, where startSmsRetriever registers
            // it. receiverRegistered is never reset
            // here.
            activity.unregisterReceiver(smsReceiver);
        }
    }

    public final void startSmsRetriever() {
        if (!receiverRegistered) {
            receiverRegistered = true;


            // The client, the retriever start, the listener and the intent filter are all set up
            // together here, on first use.
            if (googleApiClient == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
                builder.addConnectionCallbacks(this);
                // enableAutoManage ties the client's connection to the activity's lifecycle, and
                // this presenter receives unresolved connection failures.
                builder.enableAutoManage(activity, this);
                builder.addApi(Auth.CREDENTIALS_API);
                googleApiClient = builder.build();

                Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
                // Start and failure are only logged; the code itself arrives through smsReceiver.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, result -> Log.d("SmsRetriever", "started"));
                task.addOnFailureListener(executor, e -> Log.d("SmsRetriever", "not started", e));

                // Lets the receiver call back into onSmsReceived and onSmsTimeout.
                smsReceiver.listener = this;

                intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            }
            // SEND_PERMISSION limits the broadcasts this receiver accepts to senders holding Play
            // services' permission.
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {
    }

    @Override
    public void onSmsTimeout() {
    }

    @Override
    public void onConnectionSuspended(int arg0) {
    }

    @Override
    public void onConnected(Bundle arg0) {
    }

    /**
     * Asks for the code again by voice: the number typed on the first page is registered again;
     * RegisterCallback keeps the new pre-token and restarts the voice countdown.
     */
    public void authVoiceCall(String preToken) {
        // The region is fixed to "IR". RegisterCallback casts view to SignUpCodeFragment on
        // success, so view must be that fragment.
        noAuthRepository.activationRequest(helper.toEnglishDigits(activity.countryName), "IR", new RegisterCallback(this, view));
    }

    /**
     * activity and view stay null until the caller assigns them.
     */
    public SignUpPresenter(SharedPrefsRepository prefsRepository, NoAuthRepository noAuthRepository, DeviceUtils helper) {
        this.prefsRepository = prefsRepository;
        this.helper = helper;
        this.noAuthRepository = noAuthRepository;
    }
}
