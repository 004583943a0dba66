/*
 * Saves the user settings from the response when they are present. It then restarts the app
 * through the home fragment after a success, a failure, or a response with no settings.
 */
package app.home.callbacks;

import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.ui.home.DynamicHomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingCallback implements Callback<SettingResponse> {
    public final HomeCallbackHolder owner;

    public SettingCallback(HomeCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
        if (response.isSuccessful()) {
            SettingResponse body = response.body();
            // A null body or a missing user setting skips the save but still reaches the restart.
            if (body != null && body.getUserSetting() != null) {
                owner.prefsRepository.saveSetting(response.body().getUserSetting());
            }
        }
        ((DynamicHomeFragment) owner.view).restartApp();
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable t) {
        ((DynamicHomeFragment) owner.view).restartApp();
    }
}
