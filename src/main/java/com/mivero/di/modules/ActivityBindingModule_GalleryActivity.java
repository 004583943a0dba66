/*
 * Sets up the Dagger subcomponent that injects GalleryActivity from GalleryModule and NavModule,
 * attached as a child of any component that includes this module.
 */
package com.mivero.di.modules;

import com.mivero.di.scopes.ActivityScoped;
import com.mivero.ui.gallery.GalleryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_GalleryActivity.GalleryActivitySubcomponent.class)
public abstract class ActivityBindingModule_GalleryActivity {
    private ActivityBindingModule_GalleryActivity() {
    }

    /**
     * Scoped bindings here live exactly as long as one subcomponent instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {GalleryModule.class, NavModule.class})
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GalleryActivity> {
        }
    }
}
