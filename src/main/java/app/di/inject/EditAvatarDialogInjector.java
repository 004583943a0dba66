/*
 * Gives an EditAvatarDialog a MediaViewModel, built from the profile repository, as its presenter.
 */
package app.di.inject;

import app.data.profile.MediaViewModel;
import storage.EditAvatarDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects EditAvatarDialog for the app's injector (app.di.AppComponent).
 */
public final class EditAvatarDialogInjector implements AndroidInjector<EditAvatarDialog> {

    private final Bindings b;

    public EditAvatarDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditAvatarDialog instance) {
        // The dialog itself is not passed in, so the view model gets no reference to it from this
        // call.
        instance.presenter = new MediaViewModel(b.profileRepository());
    }
}
