/*
 * Dagger module binding AndroidUtils and SharedPrefsRepository for the settings screen; each
 * @Provides method builds a new, unscoped instance around the injected SettingActivity.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingModule {
    @Provides
    static AndroidUtils provideAndroidUtils(SettingActivity activity) {
        return new AndroidUtils(activity);
    }
    @Provides
    static SharedPrefsRepository provideRepository(SettingActivity activity) {return new SharedPrefsRepository(activity);
    }
}
