/*
 * Reacts to a refreshed Firebase registration token by handing it, together with the stored user
 * id, to a TokenSender task. Nothing is sent while getMyUserId returns an empty string, so the
 * token only reaches the server once the device has a user id. The send result is only written to
 * the log.
 */
package com.mivero.controller;

import android.util.Log;

import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.notification.TokenSender;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class DatatShahrFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.d(TAG, "Refreshed token received");

        //Calling method to send token to the server
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getBaseContext());
        // With an empty user id, this method passes the refreshed token nowhere.
        if (!miveRoManager.getMyUserId().isEmpty()) {
            TokenSender tokenSender = new TokenSender(getBaseContext(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    Log.d("tag13", s);
                }
            });
            tokenSender.execute(token, miveRoManager.getMyUserId());
        }
    }
}
