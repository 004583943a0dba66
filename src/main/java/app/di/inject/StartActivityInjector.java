/*
 * Gives StartActivity a ConfigFetchCallback built from the stored preferences with a second
 * argument of 0.
 */
package app.di.inject;

import app.auth2.ConfigFetchCallback;
import com.mivero.ui.login.StartActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects StartActivity for the app's injector (app.di.AppComponent).
 */
public final class StartActivityInjector implements AndroidInjector<StartActivity> {

    /**
     * ShebaListDialogInjector builds the same ConfigFetchCallback type but passes null
     * preferences; this injector is the one that passes real ones from Bindings.
     */
    private final Bindings b;

    public StartActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(StartActivity instance) {
        // Kind 0 holds the preferences: the start screen clears the stored user with them.
        instance.presenter = new ConfigFetchCallback(b.prefs(), 0);
    }
}
