/*
 * Wires an ExplorerFragment: builds an ExplorerPresenter from the preferences, eight repositories
 * and device utilities, gives it the MainActivity host, and installs a fresh FriendsAdapter on the
 * fragment.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import explorer.ExplorerPresenter;
import com.mivero.ui.explorer.ExplorerFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ExplorerFragment for the app's injector (app.di.AppComponent).
 */
public final class ExplorerFragmentInjector implements AndroidInjector<ExplorerFragment> {

    private final Bindings b;

    public ExplorerFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ExplorerFragment instance) {
        ExplorerPresenter presenter = new ExplorerPresenter(b.prefs(), b.profileRepository(), b.businessRepository(),
                b.socialRepository(), b.authRepository(), new DeviceUtils(instance.getActivity()), b.journeyRepository(),
                b.clipboardRepository(), b.firebaseMessageRepository(), b.primeRepository());
        // Set before the presenter reaches the fragment; the fragment must be attached to a
        // MainActivity, otherwise ClassCastException leaves instance.presenter and friendsAdapter
        // unassigned.
        presenter.mainActivity = (MainActivity) instance.getActivity();
        instance.presenter = presenter;
        instance.friendsAdapter = new FriendsAdapter();
    }
}
