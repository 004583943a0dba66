/*
 * On a successful API response, shows the success_do string as a toast on the ProfileActivity held
 * in the controller's avatarCallback.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;
import util.Toasts;

public class ToastSuccessCallback2 extends ApiCallback<BaseResponse> {
    public final ProfileController owner;

    public ToastSuccessCallback2(ProfileController profileController) {
        this.owner = profileController;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Both casts throw if avatarCallback is not a ProfileActivity when the response arrives.
        Toasts.showToast((ProfileActivity)this.owner.avatarCallback, ((ProfileActivity)this.owner.avatarCallback).getString(R.string.success_do));
    }
}
