/*
 * Gives the prime admin screen a PrimeActiveHolder as its presenter, built on a new
 * PrimeRepository from the shared Bindings.
 */
package app.di.inject;

import app.admin.contract.PrimeActiveHolder;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminPrimeActiveActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminPrimeActiveActivityInjector implements AndroidInjector<AdminPrimeActiveActivity> {

    private final Bindings b;

    public AdminPrimeActiveActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminPrimeActiveActivity instance) {
        // The holder receives only the prime repository, whose network service uses the session
        // token stored at the moment of injection.
        instance.presenter = new PrimeActiveHolder(b.primeRepository());
    }
}
