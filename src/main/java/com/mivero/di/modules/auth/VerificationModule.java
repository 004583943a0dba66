/*
 * Supplies helpers for VerificationActivity: each static @Provides method wraps the injected
 * activity in a new AndroidUtils or SharedPrefsRepository. Neither method is scoped, so each
 * request constructs its own object.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.verification.VerificationActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class VerificationModule {

    @Provides
    static AndroidUtils provideAndroidUtils(VerificationActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(VerificationActivity activity) {
        return new SharedPrefsRepository(activity);
    }

}
