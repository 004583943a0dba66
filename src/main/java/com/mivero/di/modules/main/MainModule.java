/*
 * Supplies dependencies for the main screen: each provider method creates a new object from the
 * MainActivity instance the graph passes in.
 */
package com.mivero.di.modules.main;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    @Provides
    static AndroidUtils provideAndroidUtils(MainActivity activity){
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(MainActivity activity){
        return new SharedPrefsRepository(activity);
    }

}
