/*
 * Runs the SMS side of the reset-code step. startSmsListener starts the Play services SMS
 * Retriever and registers smsReceiver on the view's activity. The receiver then calls
 * onSmsReceived or onSmsTimeout, and both unregister it and clear registered so a later start can
 * register again. receiverHost remembers which activity holds the registration, so unregistering
 * does not need the view. The view must be a ResetCodeFragment, because it is cast to that class.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.services.SmsBroadcastReceiver;

import app.forgotpass.ResetCodeFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Presenter of the reset-code step: checks the code through the repository (RecoveryCallback),
 * asks for a new one (PreTokenCallback) and reads the code from the SMS Retriever broadcast.
 */
public class ForgotPasswordPresenter implements SmsBroadcastReceiver.SmsListener {
    public RecoveryView view;
    public final NoAuthRepository noAuthRepository;

    /** Whether the SMS receiver is registered; reset before a resend starts listening again. */
    public boolean registered = false;
    public SmsBroadcastReceiver smsReceiver = new SmsBroadcastReceiver();
    private Activity receiverHost;

    public ForgotPasswordPresenter(NoAuthRepository noAuthRepository) {
        this.noAuthRepository = noAuthRepository;
        smsReceiver.listener = this;
    }

    /**
     * Starts the SMS Retriever and registers the receiver on the view's activity, once until
     * registered is reset.
     */
    public void startSmsListener() {
        if (registered || view == null) return;
        Activity activity = ((ResetCodeFragment) view).getActivity();
        if (activity == null) return;
        // The flag is set before the work so that a second call returns early. Any earlier
        // registration still held is dropped first, so the receiver is never registered twice.
        registered = true;
        unregisterReceiver();
        try {
            Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result -> Log.d("SmsRetriever", "started"));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> Log.d("SmsRetriever", "not started", e));
        } catch (RuntimeException e) {
            // Without Play services the code is typed by hand.
            Log.d("SmsRetriever", "not started", e);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33 a runtime receiver must state whether it is exported. It is exported because
        // the broadcast comes from Play services, and SEND_PERMISSION limits who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
        // Stored only after registering, so unregisterReceiver only targets an activity that
        // actually holds the receiver.
        receiverHost = activity;
    }

    /** The code is the message's five digits; the field's watcher submits it once complete. */
    @Override
    public void onSmsReceived(String message) {
        // The receiver is released first, even when the view is already gone, so the activity does
        // not keep it.
        unregisterReceiver();
        registered = false;
        if (view == null || message == null) return;
        // Takes the first five consecutive digits. For example, "Your code is 48213" gives 48213,
        // and a longer run such as 1234567 gives 12345.
        Matcher code = Pattern.compile("\\d{5}").matcher(message);
        if (code.find()) ((ResetCodeFragment) view).binding.pinView.setText(code.group());
    }

    @Override
    public void onSmsTimeout() {
        unregisterReceiver();
        registered = false;
    }

    private void unregisterReceiver() {
        // A second call does nothing, because receiverHost is cleared below. An
        // IllegalArgumentException from a registration that is already gone is ignored.
        if (receiverHost == null) return;
        try {
            receiverHost.unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException e) {
            // not registered any more
        }
        receiverHost = null;
    }
}
