/*
 * Binds a SharedPrefsRepository and an AndroidUtils for AddBusinessActivity, each wrapped around
 * the injected activity.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public abstract class AddBusinessModule {
    /**
     * Unscoped, so every injection request constructs a fresh repository around the same activity.
     */
    @Provides
    static SharedPrefsRepository provideRepository(AddBusinessActivity addBusinessActivity) {
        return new SharedPrefsRepository(addBusinessActivity);
    }
    @Provides
    static AndroidUtils provideAndroidUtils(AddBusinessActivity addBusinessActivity) {
        return new AndroidUtils(addBusinessActivity);
    }
}
