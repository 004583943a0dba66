/*
 * Runs the shared base injection, then builds a password-login presenter over preferences,
 * AndroidUtils and the unauthenticated repository. The presenter receives the activity through its
 * generated members injector and is then installed on the activity with the activity's members
 * injector, so the two reference each other once inject returns.
 */
package app.di.inject;

import com.mivero.presenter.authenticate.LoginPasswordPresenter;
import com.mivero.presenter.authenticate.LoginPasswordPresenter_MembersInjector;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.ui.login.LoginWithPasswordActivity_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LoginWithPasswordActivity for the app's injector (app.di.AppComponent): its presenter
 * is built on the activity and then handed the activity, as LoginPasswordModule does.
 */
public final class LoginWithPasswordActivityInjector implements AndroidInjector<LoginWithPasswordActivity> {

    private final Bindings b;

    public LoginWithPasswordActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(LoginWithPasswordActivity instance) {
        // The shared members are set before the presenter is created, so they already exist when
        // the presenter's construction and wiring run.
        b.injectBase(instance);
        LoginPasswordPresenter presenter = new LoginPasswordPresenter(b.prefs(), new AndroidUtils(instance), b.noAuthRepository());
        // The presenter gets its activity before it is installed, so the activity never sees a
        // presenter without its back-reference.
        LoginPasswordPresenter_MembersInjector.injectActivity(presenter, instance);
        LoginWithPasswordActivity_MembersInjector.injectPresenter(instance, presenter);
    }
}
