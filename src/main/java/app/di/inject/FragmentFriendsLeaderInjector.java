/*
 * Gives a FragmentFriendsLeader a FriendsBoardPresenter built from the preferences, device
 * utilities for the host activity and the board repository.
 */
package app.di.inject;

import app.leader.FriendsBoardPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentFriendsLeader for the app's injector (app.di.AppComponent).
 */
public final class FragmentFriendsLeaderInjector implements AndroidInjector<FragmentFriendsLeader> {

    private final Bindings b;

    public FragmentFriendsLeaderInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentFriendsLeader instance) {
        // No cast is applied, so this injection accepts any host activity; a new DeviceUtils and
        // presenter are made on every call.
        instance.presenter = new FriendsBoardPresenter(b.prefs(), new DeviceUtils(instance.getActivity()), b.boardRepository());
    }
}
