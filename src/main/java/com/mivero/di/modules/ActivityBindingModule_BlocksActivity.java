/*
 * Registers an ActivityScoped Dagger subcomponent that injects BlocksActivity from BlocksModule
 * plus its parent's bindings. Its Builder receives the activity instance.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.block.BlocksActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_BlocksActivity.BlocksActivitySubcomponent.class)
public abstract class ActivityBindingModule_BlocksActivity {
    /**
     * The private constructor keeps this annotation holder from being instantiated elsewhere.
     */
    private ActivityBindingModule_BlocksActivity() {
    }

    @ActivityScoped
    @Subcomponent(
            modules = {BlocksModule.class}
    )
    public interface BlocksActivitySubcomponent extends AndroidInjector<BlocksActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BlocksActivity> {
        }
    }
}
