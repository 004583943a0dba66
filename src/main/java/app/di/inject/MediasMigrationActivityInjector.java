/*
 * Gives the migration media reader an app.prime MediasController over the prime repository.
 * MediasPrimeActivityInjector builds a different class with the same simple name from
 * prime.journey, so the two imports must not be swapped.
 */
package app.di.inject;

import app.prime.MediasController;
import com.mivero.ui.migration.reader.MediasMigrationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MediasMigrationActivity for the app's injector (app.di.AppComponent).
 */
public final class MediasMigrationActivityInjector implements AndroidInjector<MediasMigrationActivity> {

    private final Bindings b;

    public MediasMigrationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MediasMigrationActivity instance) {
        instance.presenter = new MediasController(b.primeRepository());
    }
}
