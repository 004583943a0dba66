/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the ProfileActivity bound
 * in the graph. Neither binding is scoped, so every request makes a new instance.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProfileModule {

    @Provides
    static SharedPrefsRepository provideRepository(ProfileActivity profileActivity){
        return new SharedPrefsRepository(profileActivity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(ProfileActivity activity){
        return new AndroidUtils(activity);
    }
}
