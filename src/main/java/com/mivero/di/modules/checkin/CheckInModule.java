/*
 * Supplies dependencies for the check-in screen: each provider method builds a new object from the
 * CheckinActivity that the graph passes in, so every request gets a separate instance.
 */
package com.mivero.di.modules.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class CheckInModule {

    @Provides
    static AndroidUtils provideAndroidUtils(CheckinActivity activity){
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(CheckinActivity activity){
        return new SharedPrefsRepository(activity);
    }

}
