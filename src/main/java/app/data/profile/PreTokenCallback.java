/*
 * Handles a pre-token response for the profile screen. It records the current time in
 * requestTimestamp and copies the pre-token and expiration date into a new RegisterResponse. It
 * then shows that response on ShowProfileActivity and keeps it in presenter.registerResponse.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.ui.profile.ShowProfileActivity;

public class PreTokenCallback extends ApiCallback {
    public final ProfilePresenter presenter;

    @Override
    public void onSuccess(Object result) {
        ForgotPasswordOptionsResponse response = (ForgotPasswordOptionsResponse) result;
        presenter.requestTimestamp = CollectionUtils.currentTimeMillis();

        RegisterResponse registerResponse = new RegisterResponse();
        registerResponse.setPreToken(response.getPreToken());
        // getExpirationDate() must return non-null, since toString() is called on its result.
        registerResponse.setExpirationDate(response.getExpirationDate().toString());

        ShowProfileActivity activity = (ShowProfileActivity) presenter.view;
        activity.showPreToken(registerResponse);
        presenter.registerResponse = registerResponse;
    }

    public PreTokenCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
