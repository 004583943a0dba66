/*
 * Handles the reply to resetting manual access. Success stops the reset button's loading state and
 * shows a short success toast. It also blanks the phone number, user name and errorText that
 * ManualAccessCallback filled in.
 */
package app.admin.contract;

import android.widget.Toast;

import app.api.ApiCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessManualResponse;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;

public class ManualAccessResetCallback extends ApiCallback {
    public final PrimeActiveHolder holder;

    public ManualAccessResetCallback(PrimeActiveHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        AccessManualResponse response = (AccessManualResponse) o;
        AdminPrimeActiveActivity activity = (AdminPrimeActiveActivity) holder.view;
        activity.binding.btnResetAccess.setLoading(false);
        activity.binding.tvPhoneNumber.setText("");
        activity.binding.tvUserName.setText("");
        activity.errorText = "";
        Toast.makeText(activity, R.string.success_do, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code argument is not checked, so every client error shows the response's error text, the
     * same way a not-found reply does.
     */
    @Override
    public void onClientError(int code, BaseResponse response) {
        ((AdminPrimeActiveActivity) holder.view).showError(response.getError());
    }


    @Override
    public void onPageNotFound(BaseResponse response) {
        ((AdminPrimeActiveActivity) holder.view).showError(response.getError());
    }
}
