/*
 * On a successful request, stores the returned ProfileEntity in shared preferences. When the
 * manager has a view, it also sets the settings screen's public-profile switch from that profile.
 */
package app.setting;

import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.ui.setting.SettingActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class ProfileCallback extends ApiCallback {

    public final SettingManager settingManager;

    public ProfileCallback(final SettingManager settingManager, ResponseCallback baseView) {
        super(baseView);
        this.settingManager = settingManager;
    }

    @Override
    public void onSuccess(final Object data) {
        final ProfileEntity profile = ((ProfileResponse) data).getProfile();
        // Stored before the view check, so preferences update even when no screen is attached.
        settingManager.prefs.putProfile(profile);
        // A null view means no screen to update; a non-null view must be a SettingActivity or the
        // cast throws.
        if (settingManager.view != null)
            ((SettingActivity) settingManager.view).updatePublicProfileSwitch(profile.isPublic());
    }
}
