/*
 * Sets a TourPresenter on TourSearchFragment, built from the tours repository and a DeviceUtils
 * around the fragment's host activity.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.search.presenter.TourPresenter;
import app.ui.primesearch.TourSearchFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TourSearchFragment for the app's injector (app.di.AppComponent).
 */
public final class TourSearchFragmentInjector implements AndroidInjector<TourSearchFragment> {

    private final Bindings b;

    public TourSearchFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TourSearchFragment instance) {
        // This is the app.search.presenter TourPresenter; getActivity() is read now, so the
        // fragment must be attached for DeviceUtils to get a host.
        instance.presenter = new TourPresenter(b.toursRepository(), new DeviceUtils(instance.getActivity()));
    }
}
