/*
 * Dagger module that declares a service-scoped subcomponent for injecting
 * FirebaseNotificationService. It installs FirebaseNotificationModule, so that module's bindings
 * are reachable only inside this subcomponent. @ServiceScoped bindings are shared within one
 * subcomponent instance, and the AndroidInjector.Builder base lets dagger.android build the
 * injector for the service.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.notification.FirebaseNotificationModule;
import com.mivero.di.scopes.ServiceScoped;
import com.mivero.services.FirebaseNotificationService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBindingModule_NotificationService.FirebaseNotificationServiceSubcomponent.class)
public abstract class ServiceBindingModule_NotificationService {

    /**
     * The private constructor blocks instantiation, so only the annotations are used.
     */
    private ServiceBindingModule_NotificationService() {}

    @ServiceScoped
    @Subcomponent(modules = { FirebaseNotificationModule.class })
    public interface FirebaseNotificationServiceSubcomponent extends AndroidInjector<FirebaseNotificationService> {

        // The fully qualified name refers to the same class as the import, so the builder and
        // injector types match.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<com.mivero.services.FirebaseNotificationService> { }
    }
}
