/*
 * Handles the account-activation reply for the Google login screen. On success it saves the user
 * id, region, refresh token, setup flag and admin flag into the presenter's preferences. It then
 * requests the user's settings through a client built from the stored auth value and hands the
 * reply to SettingFetchCallback, along with this callback and the activation response. Error
 * replies end the submit button's loading state on presenter.view, which must be a
 * LoginWithGoogleActivity.
 */
package app.auth2;

import app.api.ApiCallback;
import app.api.SettingsApi;
import network.ApiClients;
import app.network.callback.ResponseCallback;
import util.Toasts;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.ui.login.LoginWithGoogleActivity;

public class RegisterActivateCallback extends ApiCallback {

    public final GoogleLoginPresenter presenter;

    public RegisterActivateCallback(GoogleLoginPresenter presenter, ResponseCallback callback, SharedPrefsRepository sharedPrefsRepository) {
        super(callback, sharedPrefsRepository);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ActivateResponse response = (ActivateResponse) o;

        new AuthRepository(presenter.prefsRepository, presenter.activity);
        presenter.prefsRepository.saveUserId(response.getUserId());
        presenter.prefsRepository.saveUserRegion(response.getRegion());
        presenter.prefsRepository.saveRefreshToken(response.getRefreshToken());
        // The setup flag is forced to true on the response before it is saved, whatever the server
        // sent.
        response.setSetupComplete(Boolean.TRUE);
        presenter.prefsRepository.saveSetupComplete(response.getSetupComplete());
        presenter.prefsRepository.setAdmin(response.getAdmin());

        // The settings request runs asynchronously, so this method returns before login finishes;
        // SettingFetchCallback stops the button and opens the home screen once the reply arrives.
        SettingsApi api = ApiClients.getClient(presenter.prefsRepository.getXAuth(),presenter.activity).create(SettingsApi.class);
        api.getSettingsCall().enqueue(new SettingFetchCallback(this, api,  response));

    }

    @Override
    public void onClientError(int err, BaseResponse baseResponse) {
        // Code 201 only stops the button's loading. Any other code also shows a toast whose text
        // is the string resource whose id getCodeString returns.
        if(baseResponse.getCode().intValue()==201){
            ((LoginWithGoogleActivity) presenter.view).binding.submitButton.setLoading(false);

        }
        else {
            int codeString = baseResponse.getCodeString();
            LoginWithGoogleActivity activity = (LoginWithGoogleActivity) presenter.view;
            activity.binding.submitButton.setLoading(false);
            Toasts.show(activity, activity.getString(codeString));

        }

    }

    @Override
    public void onForbiddenError(BaseResponse baseResponse) {
        // Base handling runs first, then the activity's own forbidden handler.
        super.onForbiddenError(baseResponse);
        ((LoginWithGoogleActivity) presenter.view).onForbidden(baseResponse);
    }

    @Override
    public void onServerError(int err, BaseResponse baseResponse) {
        // Base handling runs first, then the activity is told the request failed.
        super.onServerError(err, baseResponse);
        LoginWithGoogleActivity activity = (LoginWithGoogleActivity) presenter.view;
       activity.onRequestFailed();
    }


}
