/*
 * Creates a SingleMigrationPresenter for SingleMigrationActivity from preferences, the prime
 * repository and the clipboard repository, and links presenter and activity both ways.
 */
package app.di.inject;

import app.prime.migration.SingleMigrationPresenter;
import com.mivero.ui.migration.SingleMigrationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SingleMigrationActivity for the app's injector (app.di.AppComponent).
 */
public final class SingleMigrationActivityInjector implements AndroidInjector<SingleMigrationActivity> {

    private final Bindings b;

    public SingleMigrationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SingleMigrationActivity instance) {
        SingleMigrationPresenter presenter = new SingleMigrationPresenter(b.prefs(), b.primeRepository(), b.clipboardRepository());
        // The presenter's activity field is set before the presenter is stored on the activity, so
        // the activity never holds it unlinked.
        presenter.activity = instance;
        instance.presenter = presenter;
    }
}
