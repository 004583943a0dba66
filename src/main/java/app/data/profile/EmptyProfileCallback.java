/*
 * Success handler only casts the body to BaseResponse; a body of any other type throws
 * ClassCastException.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class EmptyProfileCallback extends ApiCallback {
    public EmptyProfileCallback(ProfileController presenter) {

    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
    }
}
