/*
 * Builds an AccountController for the account information screen from preferences, device
 * utilities bound to that screen and the profile repository, then wires in the activity itself,
 * the auth repository and a fresh ImageDecoderImpl before handing it over.
 */
package app.di.inject;

import app.account.AccountController;
import app.media2.DeviceUtils;
import app.media3.ImageDecoderImpl;
import com.mivero.ui.wallet.AccountInformationActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects AccountInformationActivity for the app's injector (app.di.AppComponent).
 */
public final class AccountInformationActivityInjector implements AndroidInjector<AccountInformationActivity> {

    private final Bindings b;

    public AccountInformationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(AccountInformationActivity instance) {
        AccountController controller = new AccountController(b.prefs(), new DeviceUtils(instance), b.profileRepository());
        // The image pickers, the cropper and the upload run on the screen itself.
        controller.activity = instance;
        controller.authRepository = b.authRepository();
        controller.imageHelper = new ImageDecoderImpl();
        // Assigned last, so the activity only ever receives a controller whose fields are already
        // filled in.
        instance.presenter = controller;
    }
}
