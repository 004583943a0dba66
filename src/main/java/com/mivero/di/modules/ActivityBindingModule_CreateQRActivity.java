/*
 * Registers an ActivityScoped Dagger subcomponent for QRActivity that lists no modules, so
 * everything it injects comes from the parent component's bindings.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.business.QRActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_CreateQRActivity.QRActivitySubcomponent.class)
public abstract class ActivityBindingModule_CreateQRActivity {
    private ActivityBindingModule_CreateQRActivity() {
    }

    @ActivityScoped
    @Subcomponent
    public interface QRActivitySubcomponent extends AndroidInjector<QRActivity> {
        /**
         * The Builder's seedInstance still binds the QRActivity being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QRActivity> {
        }
    }
}
