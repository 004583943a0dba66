/*
 * Gives a FragmentSearchPeople a PeopleSearchPresenter built from the preferences, the profile and
 * social repositories, device utilities for the host and the board repository.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.search.presenter.PeopleSearchPresenter;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSearchPeople for the app's injector (app.di.AppComponent).
 */
public final class FragmentSearchPeopleInjector implements AndroidInjector<FragmentSearchPeople> {

    private final Bindings b;

    public FragmentSearchPeopleInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSearchPeople instance) {
        // The board repository is passed here as in the leaderboard injectors; getActivity() is
        // wrapped without a cast, so any host is accepted.
        instance.presenter = new PeopleSearchPresenter(b.prefs(), b.profileRepository(), b.socialRepository(), new DeviceUtils(instance.getActivity()), b.boardRepository());
    }
}
