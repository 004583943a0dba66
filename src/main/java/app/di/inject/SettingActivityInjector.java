/*
 * Builds a SettingManager for SettingActivity from preferences, a DeviceUtils around the activity
 * and six repositories, then points the manager back at the activity.
 */
package app.di.inject;

import app.media2.DeviceUtils;
import app.setting.SettingManager;
import com.mivero.ui.setting.SettingActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects SettingActivity for the app's injector (app.di.AppComponent).
 */
public final class SettingActivityInjector implements AndroidInjector<SettingActivity> {

    private final Bindings b;

    public SettingActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(SettingActivity instance) {
        instance.presenter = new SettingManager(b.prefs(), new DeviceUtils(instance), b.authRepository(), b.profileRepository(),
                b.journeyRepository(), b.alreRioRepository(), b.firebaseMessageRepository(), b.primeRepository());
        // Here the back-reference is set after the manager is stored on the activity; both steps
        // finish inside inject, before the activity gets control back.
        instance.presenter.activity = instance;
    }
}
