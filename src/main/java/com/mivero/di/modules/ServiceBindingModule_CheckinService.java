/*
 * Dagger module that declares a service-scoped subcomponent for injecting CheckinService. The
 * subcomponent installs CheckinServiceModule, so that module's bindings are visible only while
 * injecting this service. @ServiceScoped bindings are shared within one subcomponent instance, and
 * the AndroidInjector.Builder base lets dagger.android create it for the service.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.service.CheckinServiceModule;
import com.mivero.di.scopes.ServiceScoped;
import com.mivero.services.CheckinService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ServiceBindingModule_CheckinService.CheckinServiceSubcomponent.class)
public abstract class ServiceBindingModule_CheckinService {

    /**
     * The private constructor blocks instantiation, so only the annotations are used.
     */
    private ServiceBindingModule_CheckinService() {}

    @ServiceScoped
    @Subcomponent(modules = { CheckinServiceModule.class })
    public interface CheckinServiceSubcomponent extends AndroidInjector<CheckinService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckinService> { }
    }
}
