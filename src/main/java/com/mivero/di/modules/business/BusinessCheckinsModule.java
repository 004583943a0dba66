/*
 * Binds a SharedPrefsRepository and an AndroidUtils for CheckinsActivity, both constructed around
 * the injected activity.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.checkins.CheckinsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public abstract class BusinessCheckinsModule {
    /**
     * No scope annotation, so each request builds a new instance.
     */
    @Provides
    static SharedPrefsRepository provideRepository(CheckinsActivity activity) {
        return new SharedPrefsRepository(activity);
    }
    @Provides
    static AndroidUtils provideAndroidUtils(CheckinsActivity activity) {
        return new AndroidUtils(activity);
    }
}
