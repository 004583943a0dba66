/*
 * Gives TopFragment a TopPresenter built from preferences, a DeviceUtils around the host activity,
 * and the social, business and clipboard repositories, plus a fresh FriendsAdapter.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.top.TopPresenter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.top.TopFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects TopFragment for the app's injector (app.di.AppComponent).
 */
public final class TopFragmentInjector implements AndroidInjector<TopFragment> {

    private final Bindings b;

    public TopFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(TopFragment instance) {
        TopPresenter presenter = new TopPresenter(b.prefs(), new DeviceUtils(instance.getActivity()), b.socialRepository(),
                b.businessRepository(), b.clipboardRepository());
        // The host is cast to MainActivity, so TopFragment must live inside a MainActivity or this
        // line throws ClassCastException; if not yet attached, null is stored.
        presenter.activity = (MainActivity) instance.getActivity();
        instance.presenter = presenter;
        // A new adapter per injection, so each fragment instance starts with its own
        // FriendsAdapter.
        instance.friendsAdapter = new FriendsAdapter();
    }
}
