/*
 * On a click, copies one check box's state into SettingActivity's setting as ON or OFF, then asks
 * the presenter to save the whole setting.
 */
package settingactions;

import android.view.View;

import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.ui.setting.SettingActivity;

/**
 * Action 0 (the likes check box) turns like notifications on or off, any other value (the follows
 * check box) follow notifications, as the box shows; the setting is saved.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public CheckClickListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Action 0 reads thirdCheckBox into the likes field; any other value reads secondCheckBox
        // into the follows field.
        if (action == 0) {
            activity.setting.setLikesNotif(activity.binding.thirdCheckBox.isChecked() ? OnOffMode.ON : OnOffMode.OFF);
        } else {
            activity.setting.setFollowNotif(activity.binding.secondCheckBox.isChecked() ? OnOffMode.ON : OnOffMode.OFF);
        }
        // The whole setting object is sent, so fields changed earlier by other listeners are saved
        // along with this one.
        activity.presenter.updateSetting(activity.setting);
    }
}
