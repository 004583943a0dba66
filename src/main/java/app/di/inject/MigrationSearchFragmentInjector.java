/*
 * Builds the migration search fragment's presenter from preferences, the prime and business
 * repositories, and device helpers. DeviceUtils is constructed from getActivity(), so inject must
 * run after the fragment is attached, or it receives null.
 */
package app.di.inject;

import app.search.presenter.MigrationPresenter;
import app.media2.DeviceUtils;
import app.ui.primesearch.MigrationSearchFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MigrationSearchFragment for the app's injector (app.di.AppComponent).
 */
public final class MigrationSearchFragmentInjector implements AndroidInjector<MigrationSearchFragment> {

    private final Bindings b;

    public MigrationSearchFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MigrationSearchFragment instance) {
        instance.presenter = new MigrationPresenter(b.prefs(), b.primeRepository(), b.businessRepository(),
                new DeviceUtils(instance.getActivity()));
    }
}
