/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the EditProfileActivity
 * bound in the graph. Both are unscoped, so every request creates a new object.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EditProfileModule {

    @Provides
    static SharedPrefsRepository provideRepository(EditProfileActivity activity){
        return new SharedPrefsRepository(activity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(EditProfileActivity activity){
        return new AndroidUtils(activity);
    }
}
