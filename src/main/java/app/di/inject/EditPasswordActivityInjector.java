/*
 * Gives an EditPasswordActivity an EditPasswordPresenter built from the no-auth repository and the
 * preferences, then points the presenter back at the activity.
 */
package app.di.inject;

import app.data.profile.EditPasswordPresenter;
import com.mivero.ui.profile.EditPasswordActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects EditPasswordActivity for the app's injector (app.di.AppComponent).
 */
public final class EditPasswordActivityInjector implements AndroidInjector<EditPasswordActivity> {

    private final Bindings b;

    public EditPasswordActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditPasswordActivity instance) {
        instance.presenter = new EditPasswordPresenter(b.noAuthRepository(), b.prefs());
        // Must follow the assignment above, since it writes into the presenter just created;
        // swapping the two lines would touch a null or stale presenter.
        instance.presenter.activity = instance;
    }
}
