/*
 * Supplies helpers for AddCheckinActivity: each static @Provides method wraps the injected
 * activity in a new AndroidUtils or SharedPrefsRepository. Neither binding is scoped, so every
 * request builds a fresh object.
 */
package com.mivero.di.modules.addCheckin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class AddCheckinModule {

    @Provides
    static AndroidUtils provideAndroidUtils(AddCheckinActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(AddCheckinActivity activity) {
        return new SharedPrefsRepository(activity);
    }
}
