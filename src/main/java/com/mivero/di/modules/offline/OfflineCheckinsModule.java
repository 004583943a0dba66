/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the
 * OfflineCheckinsActivity in the graph. Neither binding is scoped, so each request makes a new
 * instance.
 */
package com.mivero.di.modules.offline;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class OfflineCheckinsModule {

    @Provides
    static SharedPrefsRepository provideRepository(OfflineCheckinsActivity activity) {
        return new SharedPrefsRepository(activity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(OfflineCheckinsActivity activity) {
        return new AndroidUtils(activity);
    }
}
