/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the ProfileFriendsActivity
 * bound in the graph. Both are unscoped, so every request creates a new object.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProfileFriendsModule {

    @Provides
    static SharedPrefsRepository provideRepository(ProfileFriendsActivity activity){
        return new SharedPrefsRepository(activity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(ProfileFriendsActivity activity){
        return new AndroidUtils(activity);
    }
}
