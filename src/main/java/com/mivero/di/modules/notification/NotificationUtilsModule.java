/*
 * Supplies one NotificationUtils per @Singleton component, built from the Context and
 * SharedPrefsRepository the graph provides, and logs each creation.
 */
package com.mivero.di.modules.notification;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.LogDropin;
import com.mivero.utils.NotificationUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class NotificationUtilsModule {

    @Provides
    @Singleton
    static NotificationUtils provideUtils(Context context, SharedPrefsRepository sharedPrefsRepository){
        // Logs every time this method actually runs, which the @Singleton scope limits to the
        // first request in a component.
        LogDropin.logInjection("provideNotificationUtils");
        return new NotificationUtils(context, sharedPrefsRepository);
    }
}
