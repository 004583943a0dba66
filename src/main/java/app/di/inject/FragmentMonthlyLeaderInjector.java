/*
 * Gives a FragmentMonthlyLeader a MonthlyBoardPresenter built from the preferences, device
 * utilities for the host activity and the board repository.
 */
package app.di.inject;

import app.leader.MonthlyBoardPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentMonthlyLeader for the app's injector (app.di.AppComponent).
 */
public final class FragmentMonthlyLeaderInjector implements AndroidInjector<FragmentMonthlyLeader> {

    private final Bindings b;

    public FragmentMonthlyLeaderInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentMonthlyLeader instance) {
        // The host activity is wrapped but never cast, so this injection accepts any host; each
        // call makes a new presenter.
        instance.presenter = new MonthlyBoardPresenter(b.prefs(), new DeviceUtils(instance.getActivity()), b.boardRepository());
    }
}
