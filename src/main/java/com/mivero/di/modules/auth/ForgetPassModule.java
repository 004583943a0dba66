/*
 * Supplies helpers for ForgotPasswordActivity: each static @Provides method wraps the injected
 * activity in a new AndroidUtils or SharedPrefsRepository. Since neither is scoped, each request
 * builds its own instance.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ForgetPassModule {

    @Provides
    static AndroidUtils provideAndroidUtils(ForgotPasswordActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(ForgotPasswordActivity activity) {
        return new SharedPrefsRepository(activity);
    }

}
