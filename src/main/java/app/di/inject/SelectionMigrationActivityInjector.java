/*
 * Gives SelectionMigrationActivity a MigrationPresenter that depends only on the prime repository.
 */
package app.di.inject;

import app.migration.MigrationPresenter;
import com.mivero.ui.admin.migration.SelectionMigrationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SelectionMigrationActivity for the app's injector (app.di.AppComponent).
 */
public final class SelectionMigrationActivityInjector implements AndroidInjector<SelectionMigrationActivity> {

    private final Bindings b;

    public SelectionMigrationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SelectionMigrationActivity instance) {
        // No preferences or DeviceUtils are passed, so this presenter's sole collaborator is the
        // prime repository from Bindings.
        instance.presenter = new MigrationPresenter(b.primeRepository());
    }
}
