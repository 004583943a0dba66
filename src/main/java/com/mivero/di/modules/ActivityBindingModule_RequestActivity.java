/*
 * Declares the ActivityScoped Dagger subcomponent that injects RequestActivity from RequestModule
 * and NavModule, registered as a child of any component that includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.modules.notification.RequestModule;
import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.notification.RequestActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_RequestActivity.RequestActivitySubcomponent.class)
public abstract class ActivityBindingModule_RequestActivity {
    private ActivityBindingModule_RequestActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {RequestModule.class,NavModule.class})
    public interface RequestActivitySubcomponent  extends AndroidInjector<RequestActivity> {
        // AndroidInjector.Builder seeds the RequestActivity, which makes it injectable into the
        // providers of both modules.
        @Subcomponent.Builder
        abstract class  Builder extends AndroidInjector.Builder<RequestActivity> {
        }
    }
}
