/*
 * Base AppCompat activity that gives each screen its own ScreenNavigator. In onCreate it asks the
 * application's activity injector to fill the screen's injected members, when the application
 * offers one.
 */
package core;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.ScreenNavigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * Root of the app's AppCompat screens: holds the screen navigator that subclasses and their
 * callbacks open other screens through, and lets the app's injector fill the @Inject members
 * (presenters) of the screens it has an injector for, before the screen is created.
 */
public abstract class CoreActivity extends AppCompatActivity {
    public ScreenNavigator navigator = new ScreenNavigator();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // An application that offers no activity injector leaves every screen uninjected.
        if (getApplication() instanceof HasActivityInjector) {
            AndroidInjector<Activity> injector = ((HasActivityInjector) getApplication()).activityInjector();
            // Screens without @Inject members have no injector; they are left as they are.
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Activity>) injector).maybeInject(this);
            }
        }
        // Injection comes first, so the members are set before the superclass restores fragments
        // and before subclass onCreate code runs.
        super.onCreate(savedInstanceState);
    }
}
