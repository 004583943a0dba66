/*
 * Success handler for the settings request. It takes the user setting out of the response, saves
 * it through the presenter's preference store and, when the presenter's view is the settings
 * screen, binds it there with the onApi flag it was built with. A response without a user setting
 * changes nothing.
 */
package settings;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import app.setting.SettingManager;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.ui.setting.SettingActivity;

/**
 * The user's settings as the server has them: stored locally and shown on the settings screen.
 * onApi is handed to bindSetting, so a rebind from this answer does not ask the server again.
 */
public class UserSettingCallback extends ApiCallback<SettingResponse> {
    public final SettingManager presenter;
    public final boolean onApi;

    public UserSettingCallback(SettingManager presenter, ResponseCallback view, boolean onApi) {
        super(view);
        this.presenter = presenter;
        this.onApi = onApi;
    }

    @Override
    public void onSuccess(SettingResponse response) {
        SettingEntity setting = response.getUserSetting();
        if (setting == null) return;
        presenter.prefs.saveSetting(setting);
        // Other views get only the saved copy; the instanceof check keeps the cast below from
        // failing.
        if (presenter.view instanceof SettingActivity) {
            ((SettingActivity) presenter.view).bindSetting(setting, onApi);
        }
    }
}
