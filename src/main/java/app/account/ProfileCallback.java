/*
 * Takes the profile from a successful profile response and hands it to the owning controller's
 * view. The view must be an AccountInformationActivity, since it is cast without a check.
 */
package app.account;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.wallet.AccountInformationActivity;

import app.api.ApiCallback;

public class ProfileCallback extends ApiCallback {

    public final AccountController owner;

    public ProfileCallback(AccountController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        ProfileEntity entity = ((ProfileResponse) response).getProfile();
        ((AccountInformationActivity) owner.view).showProfile(entity);
    }
}
