/*
 * Gives the admin discount screen a DiscountController built from preferences and the tours
 * repository, creating a new controller on every inject call.
 */
package app.di.inject;

import app.admin.presenter.DiscountController;
import com.mivero.ui.admin.AdminDiscountActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AdminDiscountActivity for the app's injector (app.di.AppComponent).
 */
public final class AdminDiscountActivityInjector implements AndroidInjector<AdminDiscountActivity> {

    /**
     * Read from the component once, when this injector is constructed.
     */
    private final Bindings b;

    public AdminDiscountActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AdminDiscountActivity instance) {
        instance.presenter = new DiscountController(b.prefs(), b.toursRepository());
    }
}
