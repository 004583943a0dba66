/*
 * Handles a successful profile update. It stops the submit button's loading, shows a success
 * toast, passes the profile given at construction to the listener's activity for display, and then
 * closes the dialog.
 */
package app.account;

import android.widget.Toast;

import app.api.ApiCallback;
import app.wallet.dialogs.AccountInformationDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

public class UpdateProfileCallback extends ApiCallback {
    public final ProfilePresenter presenter;
    public final ProfileEntity profile;

    public UpdateProfileCallback(ProfilePresenter presenter, ProfileEntity profile) {
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = ((BaseResponse) data);

        AccountInformationDialog dialog = (AccountInformationDialog) presenter.view;
        dialog.binding.submitButton.setLoading(false);
        Toast.makeText(dialog.activity, R.string.success_do, Toast.LENGTH_SHORT).show();
        // The profile shown is the one that was sent, not data from the response.
        dialog.listener.activity.showProfile(profile);
        dialog.dismissBottomSheet();
    }
}
