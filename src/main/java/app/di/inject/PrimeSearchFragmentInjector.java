/*
 * Builds a PrimePresenter for PrimeSearchFragment from preferences, the prime repository and a
 * DeviceUtils around the fragment's host activity.
 */
package app.di.inject;

import app.search.presenter.PrimePresenter;
import app.media2.DeviceUtils;
import app.ui.primesearch.PrimeSearchFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PrimeSearchFragment for the app's injector (app.di.AppComponent).
 */
public final class PrimeSearchFragmentInjector implements AndroidInjector<PrimeSearchFragment> {

    private final Bindings b;

    public PrimeSearchFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PrimeSearchFragment instance) {
        // This PrimePresenter is the app.search.presenter type, not the one in
        // app.prime.migration; getActivity() must return the attached host here.
        instance.presenter = new PrimePresenter(b.prefs(), b.primeRepository(), new DeviceUtils(instance.getActivity()));
    }
}
