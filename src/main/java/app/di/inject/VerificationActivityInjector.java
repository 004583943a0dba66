/*
 * Fills a VerificationActivity in a fixed order. First its base members go in through
 * Bindings.injectBase. Then a new VerificationPresenter over the no-auth repository is set through
 * the activity's members injector. The bindings are fetched once per injector.
 */
package app.di.inject;

import com.mivero.presenter.verification.VerificationPresenter;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.ui.verification.VerificationActivity_MembersInjector;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects VerificationActivity for the app's injector (app.di.AppComponent).
 */
public final class VerificationActivityInjector implements AndroidInjector<VerificationActivity> {

    private final Bindings b;

    public VerificationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(VerificationActivity instance) {
        b.injectBase(instance);
        // Each inject call builds a new presenter, so two activity instances never share one.
        VerificationActivity_MembersInjector.injectPresenter(instance, new VerificationPresenter(b.noAuthRepository()));
    }
}
