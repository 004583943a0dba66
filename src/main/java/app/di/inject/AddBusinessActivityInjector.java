/*
 * Gives the add-business screen a CategoryLoader built from device utilities and the business
 * repository, creating a new loader on every inject call.
 */
package app.di.inject;

import addbusiness.CategoryLoader;
import app.media2.DeviceUtils;
import com.mivero.ui.add_business.AddBusinessActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AddBusinessActivity for the app's injector (app.di.AppComponent).
 */
public final class AddBusinessActivityInjector implements AndroidInjector<AddBusinessActivity> {

    private final Bindings b;

    public AddBusinessActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AddBusinessActivity instance) {
        // DeviceUtils is built per call because it takes the instance being injected.
        instance.presenter = new CategoryLoader(new DeviceUtils(instance), b.businessRepository());
    }
}
