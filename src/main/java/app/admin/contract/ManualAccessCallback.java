/*
 * Handles the reply to a manual access request on the prime admin screen. Success stops the
 * button's loading state and fills in the returned phone number and user name. A not-found reply
 * shows the response's error text.
 */
package app.admin.contract;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessManualResponse;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;

public class ManualAccessCallback extends ApiCallback {
    public final PrimeActiveHolder holder;

    public ManualAccessCallback(PrimeActiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        AccessManualResponse response = (AccessManualResponse) o;
        AdminPrimeActiveActivity activity = (AdminPrimeActiveActivity) holder.view;
        activity.binding.btnManualAccess.setLoading(false);
        activity.binding.tvPhoneNumber.setText(response.getPhoneNumber());
        activity.binding.tvUserName.setText(response.getUserName());
        // errorText keeps the phone number, and ManualAccessResetCallback sets it back to an empty
        // string after a reset.
        activity.errorText = response.getPhoneNumber();
    }

    @Override
    public void onPageNotFound(BaseResponse response) {
        ((AdminPrimeActiveActivity) holder.view).showError(response.getError());
    }
}
