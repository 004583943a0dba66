/*
 * Gives an EditBusinessActivity a CategoryTreeLoader built from the business repository, the
 * preferences and device utilities bound to the activity.
 */
package app.di.inject;

import app.business.callbacks.CategoryTreeLoader;
import app.media2.DeviceUtils;
import com.mivero.ui.business.edit.EditBusinessActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects EditBusinessActivity for the app's injector (app.di.AppComponent).
 */
public final class EditBusinessActivityInjector implements AndroidInjector<EditBusinessActivity> {

    private final Bindings b;

    public EditBusinessActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(EditBusinessActivity instance) {
        // The business repository comes before the preferences in this constructor, unlike most
        // injectors here; DeviceUtils receives the activity itself.
        instance.presenter = new CategoryTreeLoader(b.businessRepository(), b.prefs(), new DeviceUtils(instance));
    }
}
