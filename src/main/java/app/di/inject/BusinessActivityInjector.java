/*
 * Gives the business screen a BusinessPresenter combining preferences, the business, social,
 * journey and clipboard repositories, and a DeviceUtils for this activity.
 */
package app.di.inject;

import app.business.callbacks.BusinessPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.business.BusinessActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects BusinessActivity for the app's injector (app.di.AppComponent).
 */
public final class BusinessActivityInjector implements AndroidInjector<BusinessActivity> {

    private final Bindings b;

    public BusinessActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(BusinessActivity instance) {
        // The clipboard repository reads only its DAO from the shared database and makes no
        // network call.
        instance.presenter = new BusinessPresenter(b.prefs(), b.businessRepository(), new DeviceUtils(instance),
                b.socialRepository(), b.journeyRepository(), b.clipboardRepository());
    }
}
