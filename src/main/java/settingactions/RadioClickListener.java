/*
 * On a click, updates one field of SettingActivity's setting, then saves the whole setting through
 * the presenter.
 */
package settingactions;

import android.view.View;

import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.ui.setting.SettingActivity;

/**
 * Action 0 (the replies check box) turns reply notifications on or off as the box shows; any other
 * value (the silent option) sets notification sound to silent. The setting is saved either way.
 */
public final class RadioClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public RadioClickListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // Reads firstCheckBox: checked saves ON, unchecked saves OFF.
            activity.setting.setReplyNotif(activity.binding.firstCheckBox.isChecked() ? OnOffMode.ON : OnOffMode.OFF);
        } else {
            // This branch sets silent no matter what state the clicked view is in.
            activity.setting.setNotifSound(NotifMode.SILENT);
        }
        // The whole setting object is sent, so fields changed earlier by other listeners are saved
        // along with this one.
        activity.presenter.updateSetting(activity.setting);
    }
}
