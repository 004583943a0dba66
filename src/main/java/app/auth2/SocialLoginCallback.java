/*
 * Handles the social-login reply for the Google login screen. Success saves the user id, region,
 * refresh token, setup flag and admin flag into preferences. It then fetches settings and hands
 * the reply to SocialSettingCallback, which chooses between the home screen and sign-up. Unlike
 * activation, the setup flag is saved exactly as the server sent it.
 */
package app.auth2;

import app.api.ApiCallback;
import app.api.SettingsApi;
import network.ApiClients;
import app.base.BasePersianActivity;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SocialLoginResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.ui.login.LoginWithGoogleActivity;

public class SocialLoginCallback extends ApiCallback {
    public final GoogleLoginPresenter presenter;

    public SocialLoginCallback(GoogleLoginPresenter loginPresenter, ResponseCallback callback, SharedPrefsRepository repository) {
        super(callback, repository);
        this.presenter = loginPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        SocialLoginResponse response = (SocialLoginResponse) o;

        new AuthRepository(presenter.prefsRepository, presenter.activity);
        presenter.prefsRepository.saveUserId(response.getUserId());
        presenter.prefsRepository.saveUserRegion(response.getRegion());
        presenter.prefsRepository.saveRefreshToken(response.getRefreshToken());
        presenter.prefsRepository.saveSetupComplete(response.getSetupComplete());
        presenter.prefsRepository.setAdmin(response.getAdmin());
        SettingsApi api = ApiClients.getClient(presenter.prefsRepository.getXAuth(),presenter.activity).create(SettingsApi.class);
        // The login response goes along with the request so its state and setup id can decide
        // where the user goes next.
        api.getSettingsCall().enqueue(new SocialSettingCallback(this, api,  response));

    }

    @Override
    public void onClientError(int err, BaseResponse baseResponse) {
        // Base handling runs first; a 401 then also opens the sign-up screen, passing a fixed
        // string as its second argument.
        super.onClientError(err, baseResponse);
        if(err == 401){
            BasePersianActivity activity = (LoginWithGoogleActivity) presenter.view;
            activity.navigator.openSignUp(activity, "\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
        }

    }
}
