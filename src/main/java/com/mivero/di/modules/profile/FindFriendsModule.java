/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the FindFriendsActivity
 * bound in the graph. Neither is scoped, so every request makes a new instance.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class FindFriendsModule {

    @Provides
    static SharedPrefsRepository provideRepository(FindFriendsActivity activity){
        return new SharedPrefsRepository(activity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(FindFriendsActivity activity){
        return new AndroidUtils(activity);
    }
}
