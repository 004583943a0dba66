/*
 * Dagger module binding AndroidUtils and SharedPrefsRepository for the map screen; each @Provides
 * method builds a new, unscoped instance from the injected MapActivity.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.map.MapActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MapModule {
    @Provides
    static AndroidUtils provideAndroidUtils(MapActivity activity) {
        return new AndroidUtils(activity);
    }
    @Provides
    static SharedPrefsRepository provideRepository(MapActivity activity) {return new SharedPrefsRepository(activity);
    }
}
