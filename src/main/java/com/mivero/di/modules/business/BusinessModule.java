/*
 * Binds a SharedPrefsRepository and an AndroidUtils for BusinessActivity, each built around the
 * injected activity.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public abstract class BusinessModule {
    /**
     * Unscoped, so each injection point receives its own repository instance.
     */
    @Provides
    static SharedPrefsRepository provideRepository(BusinessActivity activity) {
        return new SharedPrefsRepository(activity);
    }
    @Provides
    static AndroidUtils provideAndroidUtils(BusinessActivity activity) {
        return new AndroidUtils(activity);
    }
}
