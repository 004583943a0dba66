/*
 * Gives a FragmentNav a ProfileNavPresenter built from the alreRio, prime and wallet repositories.
 */
package app.di.inject;

import app.account2.ProfileNavPresenter;
import com.mivero.ui.common.FragmentNav;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentNav for the app's injector (app.di.AppComponent).
 */
public final class FragmentNavInjector implements AndroidInjector<FragmentNav> {

    private final Bindings b;

    public FragmentNavInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    /**
     * Calls no getActivity(), so nothing is cast and the injection does not depend on the fragment
     * being attached; a new presenter is made on each call.
     */
    @Override
    public void inject(FragmentNav instance) {
        // The view, the preferences and the profile repository are set by the fragment itself.
        instance.presenter = new ProfileNavPresenter(b.alreRioRepository(), b.primeRepository(), b.walletRepository());
    }
}
