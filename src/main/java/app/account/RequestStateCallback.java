/*
 * After a successful request, stops the loading state on both buttons and marks the screen's
 * cached identity as not requested. It then redraws the screen from that local copy without
 * fetching again.
 */
package app.account;

import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.AccountInformationActivity;

import app.api.ApiCallback;

public class RequestStateCallback extends ApiCallback {

    public final AccountController owner;

    public RequestStateCallback(AccountController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse result = (BaseResponse) response;
        AccountInformationActivity activity = (AccountInformationActivity) owner.view;
        activity.binding.primaryButton.setLoading(false);
        activity.binding.secondaryButton.setLoading(false);
        activity.identity.setRequestState(RequestState.NOT_REQUESTED);
        activity.showIdentity(activity.identity);
    }

}
