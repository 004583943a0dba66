/*
 * Gives a FragmentCompetitionLeader a CompetitionPresenter built from the preferences, device
 * utilities for the host activity and the board repository.
 */
package app.di.inject;

import app.leader.CompetitionPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentCompetitionLeader for the app's injector (app.di.AppComponent).
 */
public final class FragmentCompetitionLeaderInjector implements AndroidInjector<FragmentCompetitionLeader> {

    private final Bindings b;

    public FragmentCompetitionLeaderInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentCompetitionLeader instance) {
        // Same argument shape as the friends and monthly board injectors; DeviceUtils receives
        // getActivity(), which is null if inject runs before the fragment is attached.
        instance.presenter = new CompetitionPresenter(b.prefs(), new DeviceUtils(instance.getActivity()), b.boardRepository());
    }
}
