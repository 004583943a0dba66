/*
 * Gives the blocks screen a BlocksPresenter built on a new profile repository from the shared
 * Bindings.
 */
package app.di.inject;

import blocks.BlocksPresenter;
import com.mivero.ui.block.BlocksActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects BlocksActivity for the app's injector (app.di.AppComponent).
 */
public final class BlocksActivityInjector implements AndroidInjector<BlocksActivity> {

    private final Bindings b;

    public BlocksActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(BlocksActivity instance) {
        // The profile repository's user, relation and settings services share one client made with
        // the current token.
        instance.presenter = new BlocksPresenter(b.profileRepository());
    }
}
