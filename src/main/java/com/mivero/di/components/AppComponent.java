/*
 * Root Dagger component that merges the listed modules' bindings under Singleton scope and injects
 * MiveroApplication through AndroidInjector. Its Builder takes the Application instance, which
 * makes Application injectable anywhere in the graph.
 */
package com.mivero.di.components;

import android.app.Application;

import com.mivero.MiveroApplication;
import com.mivero.di.modules.ActivityBindingModule;
import com.mivero.di.modules.ApiV2Module;
import com.mivero.di.modules.ApplicationModule;
import com.mivero.di.modules.DatabaseModule;
import com.mivero.di.modules.NavModule;
import com.mivero.di.modules.ServiceBindingModule;
import com.mivero.di.modules.utils.RepositoryV2Module;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        DatabaseModule.class,
        NavModule.class,
        ApplicationModule.class,
        ActivityBindingModule.class,
        ServiceBindingModule.class,
        RepositoryV2Module.class,
        ApiV2Module.class,
        AndroidSupportInjectionModule.class
})
@Singleton
public interface AppComponent extends AndroidInjector<MiveroApplication> {
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        /**
         * build throws IllegalStateException when application was never called, since the bound
         * instance is required.
         */
        AppComponent build();
    }
}
