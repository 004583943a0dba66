/*
 * Holds the repositories and the shared-preferences store for the settings screen, plus the
 * activity and view that callbacks such as ProfileCallback and SaveSettingCallback read.
 * updateSetting writes a setting to preferences, sends it through the profile repository, and
 * writes it again when the request succeeds. The view is read each time a callback is built, so it
 * must be set before updateSetting if results are to reach the screen.
 */
package app.setting;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.FirebaseMessageRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.setting.SettingActivity;

import app.api.ApiCallback;
import app.media2.DeviceUtils;

public class SettingManager {

    /**
     * Not final; callbacks reach it through the manager when they run, so a replacement here is
     * what they use.
     */
    public SharedPrefsRepository prefs;

    public SettingActivity activity;
    /**
     * Read by the callbacks when they run; ProfileCallback tolerates null, SaveSettingCallback
     * casts it straight to SettingActivity.
     */
    public SettingView view;

    public final AuthRepository authRepository;
    public final ProfileRepository profileRepository;
    public final JourneyRepository journeyRepository;
    public final AlreRioRepository alreRioRepository;
    public final FirebaseMessageRepository messageRepository;
    public final PrimeRepository primeRepository;

    public SettingManager(final SharedPrefsRepository prefs, final DeviceUtils deviceUtils,
                          final AuthRepository authRepository,
                          final ProfileRepository profileRepository,
                          final JourneyRepository journeyRepository,
                          final AlreRioRepository alreRioRepository,
                          final FirebaseMessageRepository messageRepository,
                          final PrimeRepository primeRepository) {

        this.prefs = prefs;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.journeyRepository = journeyRepository;
        this.alreRioRepository = alreRioRepository;
        this.messageRepository = messageRepository;
        this.primeRepository = primeRepository;
    }


    public void updateSetting(final SettingEntity setting) {
        // Saved locally first, so preferences already hold the new value while the request is
        // pending or if it fails.
        prefs.saveSetting(setting);
        // The view is captured now as the ApiCallback's ResponseCallback; the anonymous callback
        // keeps the setting and prefs for its success step.
        profileRepository.updateUserSetting(setting, new ApiCallback(view) {
            @Override
            public void onSuccess(final Object data) {
                BaseResponse response = (BaseResponse) data;
                // Writes the same setting object again once the server accepts it.
                prefs.saveSetting(setting);
            }
        });
    }

}
