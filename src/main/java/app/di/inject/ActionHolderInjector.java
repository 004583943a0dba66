package app.di.inject;

import app.checkin3.ActionWrapper;
import app.media2.DeviceUtils;
import journey.ActionHolder;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ActionHolder (the first step of a new journey) for the app's injector (app.di.AppComponent).
 */
public final class ActionHolderInjector implements AndroidInjector<ActionHolder> {

    private final Bindings b;

    public ActionHolderInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ActionHolder instance) {
        instance.actionWrapper = new ActionWrapper(new DeviceUtils(instance.getActivity()), b.journeyRepository());
    }
}
