/*
 * Once the request succeeds, deletes the Firebase instance ID, which also invalidates its tokens.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class FcmTokenCallback extends ApiCallback {

    public FcmTokenCallback(HomeCallbackHolder holder, ResponseCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess(Object o) {
        // An IOException from the deletion is only printed; onSuccess still returns normally.
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
