/*
 * Click handler for the settings screen, with its behaviour picked by action. Action 0 stores the
 * checked state of the third switch as the tutorial-enabled preference. Any other value sets the
 * in-memory setting to vibrate and hands that same object to the presenter.
 */
package settingactions;

import android.view.View;

import app.hint.prefs.HintPreferences;

import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.ui.setting.SettingActivity;

/**
 * Action 0 (the help switch) turns the help bubbles on or off as the switch shows; any other value
 * (the vibrate option) sets notification sound to vibrate and saves the setting.
 */
public final class ToggleListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public ToggleListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            new HintPreferences(activity).setTutorialEnabled(activity.binding.thirdSwitch.isChecked());
        } else {
            // activity.setting is changed in place, so the activity already holds the vibrate mode
            // before updateSetting runs.
            activity.setting.setNotifSound(NotifMode.VIBRATE);
            activity.presenter.updateSetting(activity.setting);
        }
    }
}
