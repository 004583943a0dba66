/*
 * Binds a SharedPrefsRepository and an AndroidUtils for EditBusinessActivity, each constructed
 * around the injected activity.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public abstract class EditBusinessModule {
    /**
     * With no scope annotation, every request for the repository builds a new one.
     */
    @Provides
    static SharedPrefsRepository provideRepository(EditBusinessActivity activity) {
        return new SharedPrefsRepository(activity);
    }
    @Provides
    static AndroidUtils provideAndroidUtils(EditBusinessActivity activity) {
        return new AndroidUtils(activity);
    }
}
