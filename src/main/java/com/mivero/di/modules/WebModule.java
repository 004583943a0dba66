/*
 * Dagger module binding AndroidUtils and SharedPrefsRepository for the web screen; each @Provides
 * method wraps the injected WebActivity in a new, unscoped instance.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.web.WebActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class WebModule {
    @Provides
    static AndroidUtils provideAndroidUtils(WebActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(WebActivity activity) {
        return new SharedPrefsRepository(activity);
    }
}
