/*
 * Dagger member injector for ResourcePrimeActivity. The constructor takes its bindings from the
 * app component once, and each inject call gives the activity a new PageResourcesLoader built from
 * the prime and journey repositories.
 */
package app.di.inject;

import app.intro.presenters.PageResourcesLoader;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ResourcePrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class ResourcePrimeActivityInjector implements AndroidInjector<ResourcePrimeActivity> {

    private final Bindings b;

    public ResourcePrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ResourcePrimeActivity instance) {
        instance.presenter = new PageResourcesLoader(b.primeRepository(), b.journeyRepository());
    }
}
