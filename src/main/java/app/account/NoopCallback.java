/*
 * Accepts a successful API response and does nothing with it; the controller passed in is not
 * kept.
 */
package app.account;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class NoopCallback extends ApiCallback {

    public NoopCallback(AccountController owner) {
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse result = (BaseResponse) response;
    }
}
