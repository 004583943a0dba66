/*
 * Gives ProgressAvatarDialog a fresh ProfileViewModel built with no arguments.
 */
package app.di.inject;

import app.data.profile.ProfileViewModel;
import storage.ProgressAvatarDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ProgressAvatarDialog for the app's injector (app.di.AppComponent).
 */
public final class ProgressAvatarDialogInjector implements AndroidInjector<ProgressAvatarDialog> {

    /**
     * The component is accepted but never stored or read, so this injector holds no state and each
     * inject call stands alone.
     */
    public ProgressAvatarDialogInjector(AppComponent component) {
    }

    @Override
    public void inject(ProgressAvatarDialog instance) {
        instance.presenter = new ProfileViewModel();
    }
}
