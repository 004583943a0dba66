/*
 * Gives ResultBuyActivity a PrimeBuyDependencies object built from preferences and the prime
 * repository.
 */
package app.di.inject;

import app.prime2.PrimeBuyDependencies;
import com.mivero.ui.prime.ResultBuyActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ResultBuyActivity for the app's injector (app.di.AppComponent).
 */
public final class ResultBuyActivityInjector implements AndroidInjector<ResultBuyActivity> {

    private final Bindings b;

    public ResultBuyActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ResultBuyActivity instance) {
        // Created fresh on every call, so the activity never shares this object with another
        // ResultBuyActivity instance.
        instance.presenter = new PrimeBuyDependencies(b.prefs(), b.primeRepository());
    }
}
