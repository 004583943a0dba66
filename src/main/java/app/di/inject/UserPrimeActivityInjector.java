/*
 * Gives each UserPrimeActivity a new PrimeRepositories as its presenter, built from the
 * component's preferences and prime repository. The component's bindings are looked up once, when
 * the injector is made, and every inject call reuses them.
 */
package app.di.inject;

import app.prime2.PrimeRepositories;
import com.mivero.ui.prime.UserPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects UserPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class UserPrimeActivityInjector implements AndroidInjector<UserPrimeActivity> {

    private final Bindings b;

    public UserPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(UserPrimeActivity instance) {
        instance.presenter = new PrimeRepositories(b.prefs(), b.primeRepository());
    }
}
