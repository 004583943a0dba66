/*
 * Gives SelectionTourActivity a SelectionTourPresenter that depends only on the tours repository.
 */
package app.di.inject;

import app.tour.presenter.SelectionTourPresenter;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SelectionTourActivity for the app's injector (app.di.AppComponent).
 */
public final class SelectionTourActivityInjector implements AndroidInjector<SelectionTourActivity> {

    private final Bindings b;

    public SelectionTourActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SelectionTourActivity instance) {
        // Only the tours repository is passed; preferences and DeviceUtils are not given to this
        // presenter.
        instance.presenter = new SelectionTourPresenter(b.toursRepository());
    }
}
