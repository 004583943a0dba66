/*
 * Fills the check-in service's three members through its generated members injector, using
 * repositories from the shared Bindings.
 */
package app.di.inject;

import com.mivero.services.CheckinService;
import com.mivero.services.CheckinService_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects CheckinService for the app's injector (app.di.AppComponent).
 */
public final class CheckinServiceInjector implements AndroidInjector<CheckinService> {

    private final Bindings b;

    public CheckinServiceInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(CheckinService instance) {
        // The social and check-in DAO repositories are new objects each time the service is
        // injected.
        CheckinService_MembersInjector.injectSocialRepository(instance, b.socialRepository());
        CheckinService_MembersInjector.injectAlreRioRepository(instance, b.alreRioRepository());
        // The preferences object goes in through the member set by injectRepository.
        CheckinService_MembersInjector.injectRepository(instance, b.prefs());
    }
}
