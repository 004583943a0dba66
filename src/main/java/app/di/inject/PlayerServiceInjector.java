/*
 * Gives the player service a PlayerPrimeLoader over the prime repository, stored in the service's
 * repository field, and then points the loader's playerService back at the service. After inject
 * returns, the two reference each other.
 */
package app.di.inject;

import com.mivero.services.PlayerService;
import app.di.AppComponent;
import app.social.action.PlayerPrimeLoader;
import dagger.android.AndroidInjector;

/**
 * Injects PlayerService for the app's injector (app.di.AppComponent): the loader of the prime and
 * pages it plays.
 */
public final class PlayerServiceInjector implements AndroidInjector<PlayerService> {

    private final Bindings b;

    public PlayerServiceInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PlayerService instance) {
        instance.repository = new PlayerPrimeLoader(b.primeRepository());
        // The back-reference is set after construction, so the loader's constructor cannot reach
        // the service.
        instance.repository.playerService = instance;
    }
}
