/*
 * Supplies a SharedPrefsRepository and an AndroidUtils, each built from the RequestActivity bound
 * in the graph. Both bindings are unscoped, so every request makes a new object.
 */
package com.mivero.di.modules.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class RequestModule {

    @Provides
    static SharedPrefsRepository provideRepository(RequestActivity activity){
        return new SharedPrefsRepository(activity);
    }

    @Provides
    static AndroidUtils provideAndroidUtils(RequestActivity activity){
        return new AndroidUtils(activity);
    }
}
