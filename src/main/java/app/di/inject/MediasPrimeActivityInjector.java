/*
 * Gives the prime media reader a prime.journey MediasController over the prime repository alone.
 * The class shares its simple name with the app.prime controller used by the migration reader, and
 * only the import tells them apart.
 */
package app.di.inject;

import prime.journey.MediasController;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MediasPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class MediasPrimeActivityInjector implements AndroidInjector<MediasPrimeActivity> {

    private final Bindings b;

    public MediasPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MediasPrimeActivity instance) {
        instance.presenter = new MediasController(b.primeRepository());
    }
}
