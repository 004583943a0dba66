/*
 * Gives the prime purchase screen a PrimePlanPresenter built from fresh preferences and a new
 * prime repository.
 */
package app.di.inject;

import app.prime2.PrimePlanPresenter;
import com.mivero.ui.prime.BuyPrimeActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects BuyPrimeActivity for the app's injector (app.di.AppComponent).
 */
public final class BuyPrimeActivityInjector implements AndroidInjector<BuyPrimeActivity> {

    private final Bindings b;

    public BuyPrimeActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(BuyPrimeActivity instance) {
        // The prime repository's API uses a client made with the token stored during this call.
        instance.presenter = new PrimePlanPresenter(b.prefs(), b.primeRepository());
    }
}
