/*
 * Sets the migration topics screen's presenter to a TopicsPresenter that takes only the prime
 * repository. No preferences or device helpers reach it through this injector.
 */
package app.di.inject;

import app.prime.migration.TopicsPresenter;
import com.mivero.ui.migration.MigrationTopicsActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects MigrationTopicsActivity for the app's injector (app.di.AppComponent).
 */
public final class MigrationTopicsActivityInjector implements AndroidInjector<MigrationTopicsActivity> {

    private final Bindings b;

    public MigrationTopicsActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(MigrationTopicsActivity instance) {
        instance.presenter = new TopicsPresenter(b.primeRepository());
    }
}
