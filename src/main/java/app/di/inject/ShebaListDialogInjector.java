/*
 * Gives ShebaListDialog a ConfigFetchCallback built with null preferences and a second argument of
 * 0.
 */
package app.di.inject;

import app.auth2.ConfigFetchCallback;
import app.wallet.dialogs.ShebaListDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ShebaListDialog for the app's injector (app.di.AppComponent).
 */
public final class ShebaListDialogInjector implements AndroidInjector<ShebaListDialog> {

    /**
     * The component is ignored and no Bindings field exists, so nothing from the app's graph
     * reaches this dialog's object.
     */
    public ShebaListDialogInjector(AppComponent component) {
    }

    @Override
    public void inject(ShebaListDialog instance) {
        // The dialog only keeps itself in the holder's view field.
        instance.viewModel = new ConfigFetchCallback(null, 0);
    }
}
