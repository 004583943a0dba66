/*
 * Receives BaseResponse results through the ApiCallback base type; a successful response is
 * accepted and nothing more is done with it.
 */
package app.media;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.services.FirebaseNotificationService;

import app.api.ApiCallback;

public class FirebaseResponseCallback extends ApiCallback<BaseResponse> {
    public FirebaseResponseCallback(FirebaseNotificationService service) {
    }

    @Override
    public void onSuccess(BaseResponse value) {
    }
}
