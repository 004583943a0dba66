package app.auth2;

import android.content.IntentFilter;
import android.os.Bundle;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.services.SMSBroadcastReceiver;
import com.mivero.ui.signup.SignUpActivity;
import app.media2.DeviceUtils;
import ui.signupcode.SignUpCodeFragment;
import app.dispatch2.o0;
import ui.e0_2;

import java.util.concurrent.Executor;

/**
 * Drives the sign-up screen, including automatic reading of the SMS code through the SMS Retriever
 * broadcast.
 */
public class SignUpPresenter
        implements dh.e.b_2, dh.e.c_2, SMSBroadcastReceiver.SmsListener {

    public dh.e googleApiClient;
    public IntentFilter intentFilter;
    public SharedPrefsRepository prefsRepository;
    public final NoAuthRepository noAuthRepository;

    public SignUpActivity activity;
    public SignUpView view;
    public DeviceUtils helper;

    public boolean receiverRegistered = false;
    public SMSBroadcastReceiver smsReceiver = new SMSBroadcastReceiver();
    /**
     * @see #startSmsRetriever()
     */
    @Override
    public void onSmsReceived(String msg) {

        // smsReceiver is initialised at construction and is only null if it is reset elsewhere.
        if (smsReceiver != null) {

            // keep only the code from the received message
            String str1 = msg.replace(" - کد ورود شما به اپ نمونه", "");

            ((SignUpCodeFragment) view).binding.etCode.setText(str1.replace(" ", ""));

            // The receiver is unregistered through the local broadcast manager, although
            // startSmsRetriever registers it on the activity. receiverRegistered is never reset
            // here.
            q1.a_2 manager = q1.a_2.a(activity);
            manager.c(smsReceiver);
        }
    }

    public final void startSmsRetriever() {
        // The flag limits registration to once per presenter instance.
        if (!receiverRegistered) {
            receiverRegistered = true;


            // The client, the retriever task, the listener and the intent filter are all created
            // only once. Later calls reuse the existing filter.
            if (googleApiClient == null) {
                dh.e.a_2 builder = new dh.e.a_2(activity);
                builder.n.add(this);
                builder.f(activity, this);
                builder.a((dh.a_2) vg.a_2.b);
                googleApiClient = builder.e();

                ui.l_2<Void> task = new vh.h_2(activity).f();
                o0 successListener = o0.e;
                e0_2 taskImpl = (e0_2) task;
                Executor executor = ui.n_2.a;
                taskImpl.f(executor, successListener);
                taskImpl.e(executor, w1.e.c);

                smsReceiver.listener = this;

                intentFilter = new IntentFilter();
                // Only the SMS Retriever broadcast action is accepted.
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            }
            activity.registerReceiver(smsReceiver, intentFilter);
        }
    }

    @Override
    public void a(ch.b_2 arg0) {
    }

    @Override
    public void onSmsTimeout() {
    }

    @Override
    public void d(int arg0) {
    }

    @Override
    public void v(Bundle arg0) {
    }

    public SignUpPresenter(SharedPrefsRepository prefsRepository, NoAuthRepository noAuthRepository, DeviceUtils helper) {
        this.prefsRepository = prefsRepository;
        this.helper = helper;
        this.noAuthRepository = noAuthRepository;
    }
}
