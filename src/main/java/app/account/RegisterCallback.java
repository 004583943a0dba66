/*
 * Routes the outcome of a register request to the account information screen. Client errors go to
 * its onFailure with a default message filled in, general failures go to onCancel, and a success
 * goes to showRegisterResult.
 */
package app.account;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.ui.wallet.AccountInformationActivity;

import app.api.ApiCallback;
import app.collection.CollectionUtils;

public class RegisterCallback extends ApiCallback {

    public final AccountController owner;

    public RegisterCallback(AccountController owner) {
        this.owner = owner;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        // A fixed message is filled in only when the body exists but its message is null or empty;
        // a null response is passed on as is.
        if (response != null && (response.getMessage() == null || response.getMessage().equals(""))) {
            response.setMessage("اطلاعات وارد شده را بررسی کنید.");
        }
        ((AccountInformationActivity) owner.view).onFailure(statusCode, response);
    }

    @Override
    public void onFailure() {
        ((AccountInformationActivity) owner.view).onCancel();
    }

    @Override
    public void onSuccess(Object response) {
        RegisterResponse registerResponse = (RegisterResponse) response;
        // The time is recorded and the view updated before registerResponse is replaced, so while
        // showRegisterResult runs the owner still holds the previous response.
        owner.lastSyncTime = CollectionUtils.currentTimeMillis();
        ((AccountInformationActivity) owner.view).showRegisterResult(registerResponse);
        owner.registerResponse = registerResponse;
    }
}
