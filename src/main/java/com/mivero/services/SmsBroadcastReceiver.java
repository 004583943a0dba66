/*
 * Turns incoming SMS broadcasts into callbacks in one of two ways. For the SMS Retriever action,
 * the message or a timeout goes to the listener that was set. For the plain SMS_RECEIVED action,
 * the first message's body is sorted by whether it contains the R.string.code text and sent to the
 * SmsReceiver presenter as either a sign-up code or a new password. In each case a known trailing
 * line is removed from the body first.
 */
package com.mivero.services;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.mivero.R;
import com.mivero.presenter.authenticate.SmsReceiver;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private SmsReceiver smsReceiver;

    /** Hears the codes of the SMS Retriever broadcast (sign-up screen). */
    public interface SmsListener {
        void onSmsReceived(String message);

        void onSmsTimeout();
    }

    public SmsListener listener;

    private final static String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

    /** For the SMS Retriever broadcast; set listener before registering. */
    public SmsBroadcastReceiver() {
        super();
    }

    /**
     * Used for the SMS_RECEIVED path, which needs smsReceiver. The no-argument constructor leaves
     * smsReceiver null.
     */
    public SmsBroadcastReceiver(SmsReceiver smsReceiver) {

        super();

        this.smsReceiver = smsReceiver;

    }

    @TargetApi(19)
    private SmsMessage[] getMessages(Intent intent) {

        // From API 19, Telephony builds the messages from the intent. Older versions read the raw
        // "pdus" extra, which holds one byte array per message part.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {

            return Telephony.Sms.Intents.getMessagesFromIntent(intent);
        }

        Object[] objects = (Object[]) intent.getExtras().get("pdus");
        SmsMessage[] smsMessages = new SmsMessage[objects.length];

        for (int index = 0; index < objects.length; index++) {
            smsMessages[index] = SmsMessage.createFromPdu((byte[])objects[index]);
        }

        return smsMessages;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.DONUT)
    public void onReceive(Context context, Intent intent) {

        Log.d("tag", "recieved");

        // SMS Retriever: the message (or a timeout) comes with the broadcast's status.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) && listener != null) {
            Status status = (Status) intent.getExtras().get(SmsRetriever.EXTRA_STATUS);
            // Any status other than SUCCESS or TIMEOUT, including a missing one, is dropped
            // without a callback.
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                listener.onSmsReceived(intent.getExtras().getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            } else if (status != null && status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
                listener.onSmsTimeout();
            }
            return;
        }

        if(intent.getAction().equals(SMS_RECEIVED)) {

            SmsMessage[] messages = getMessages(intent);

            // Only the body of the first message part is read.
            String message = messages[0].getMessageBody();

            // A body that contains the code text is treated as sign-up verification, and every
            // other SMS as a password reset. The matching resource line, with its leading newline,
            // is removed before the text is handed on.
            if(message.contains(context.getResources().getString(R.string.code))) {
                smsReceiver.onSignUpVerifySmsReceived(
                        message.replace("\n" + context.getResources().
                                getString(R.string.confirm_code_data_shahr), ""));
            }
            else {
                smsReceiver.onForgetPassSmsReceived(
                        message.replace("\n" + context.getResources().
                                getString(R.string.new_password_data_shahr), ""));
            }

        }

    }

}
