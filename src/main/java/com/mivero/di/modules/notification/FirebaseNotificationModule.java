/*
 * Supplies a SharedPrefsRepository built from the FirebaseNotificationService that the graph
 * passes in, with no scope, so each request gets a new repository.
 */
package com.mivero.di.modules.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.FirebaseNotificationService;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseNotificationModule {

    @Provides
    static SharedPrefsRepository provideRepository(FirebaseNotificationService service){
        return new SharedPrefsRepository(service);
    }
}
