/*
 * On a successful request, saves the returned user setting to shared preferences. It then binds
 * that setting to the settings screen, passing along the refresh flag captured at construction.
 */
package app.setting;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.ui.setting.SettingActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class SaveSettingCallback extends ApiCallback {

    public final SettingManager settingManager;
    /**
     * Set at construction and handed unchanged to bindSetting.
     */
    public final boolean refresh;

    public SaveSettingCallback(final SettingManager settingManager, final ResponseCallback baseView, final boolean refresh) {
        super(baseView);
        this.settingManager = settingManager;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(final Object data) {
        final SettingResponse response = (SettingResponse) data;
        // Saved before binding, so the stored setting matches what the screen shows.
        settingManager.prefs.saveSetting(response.getUserSetting());
        final SettingEntity userSetting = response.getUserSetting();
        ((SettingActivity) settingManager.view).bindSetting(userSetting, refresh);
    }
}
