/*
 * Base dialog fragment that owns a ScreenNavigator. On attach it asks the application's
 * support-fragment injector to fill the dialog's injected members.
 */
package core;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.navigation.ScreenNavigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Root of the app's dialog fragments (bottom sheets); holds the screen navigator and, on attach,
 * lets the app's injector fill the presenter of the dialogs it has an injector for.
 */
public class CoreDialogFragment extends DialogFragment {
    public ScreenNavigator navigator = new ScreenNavigator();

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        // Going through getApplicationContext reaches the application whatever kind of context the
        // dialog is attached to.
        Context app = context.getApplicationContext();
        if (app instanceof HasSupportFragmentInjector) {
            AndroidInjector<Fragment> injector = ((HasSupportFragmentInjector) app).supportFragmentInjector();
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Fragment>) injector).maybeInject(this);
            }
        }
        // Injection precedes super.onAttach, so the members are ready for onAttach and onCreate
        // code.
        super.onAttach(context);
    }
}
