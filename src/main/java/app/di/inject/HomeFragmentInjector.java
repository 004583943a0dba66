package app.di.inject;

import com.mivero.presenter.home.HomePresenter;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.home.HomeFragment_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects HomeFragment for the app's injector (app.di.AppComponent).
 */
public final class HomeFragmentInjector implements AndroidInjector<HomeFragment> {

    private final Bindings b;

    public HomeFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(HomeFragment instance) {
        b.injectBase(instance);
        HomeFragment_MembersInjector.injectPresenter(instance, new HomePresenter(b.prefs(), b.profileRepository(),
                b.businessRepository(), b.socialRepository(), b.authRepository(), new AndroidUtils(instance.getActivity()),
                b.alreRioRepository(), b.contactRepository()));
    }
}
