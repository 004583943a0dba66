/*
 * Supplies dependencies for the edit check-in screen: both provider methods build a new object
 * from the EditCheckinActivity the graph passes in, mirroring the check-in module but keyed to a
 * different activity type.
 */
package com.mivero.di.modules.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EditCheckInModule {

    @Provides
    static AndroidUtils provideAndroidUtils(EditCheckinActivity activity){
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(EditCheckinActivity activity){
        return new SharedPrefsRepository(activity);
    }

}
