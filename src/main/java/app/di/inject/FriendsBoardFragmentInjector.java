/*
 * Gives the friends leaderboard fragment a new BoardPresenter over preferences and the board
 * repository by writing its public field directly.
 */
package app.di.inject;

import app.leader.BoardPresenter;
import app.leader.friends.FriendsBoardFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FriendsBoardFragment for the app's injector (app.di.AppComponent).
 */
public final class FriendsBoardFragmentInjector implements AndroidInjector<FriendsBoardFragment> {

    private final Bindings b;

    public FriendsBoardFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FriendsBoardFragment instance) {
        // Each call builds a fresh presenter and replaces whatever the field held before.
        instance.presenter = new BoardPresenter(b.prefs(), b.boardRepository());
    }
}
