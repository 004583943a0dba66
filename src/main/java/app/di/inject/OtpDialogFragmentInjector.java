/*
 * Gives the OTP dialog a RecoveryPresenter over the auth, profile, wallet and unauthenticated
 * repositories. No preferences or activity reference are passed, so this injection does not read
 * getActivity().
 */
package app.di.inject;

import app.account.RecoveryPresenter;
import app.wallet.dialogs.OtpDialogFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects OtpDialogFragment for the app's injector (app.di.AppComponent).
 */
public final class OtpDialogFragmentInjector implements AndroidInjector<OtpDialogFragment> {

    private final Bindings b;

    public OtpDialogFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(OtpDialogFragment instance) {
        instance.presenter = new RecoveryPresenter(b.authRepository(), b.profileRepository(), b.walletRepository(), b.noAuthRepository());
    }
}
