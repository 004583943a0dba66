/*
 * Supplies helpers for SignUpActivity: each static @Provides method wraps the injected activity in
 * a new AndroidUtils or SharedPrefsRepository. Because neither is scoped, every request gets a
 * fresh instance.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SignUpModule {

    @Provides
    static AndroidUtils provideAndroidUtils(SignUpActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(SignUpActivity activity) {
        return new SharedPrefsRepository(activity);
    }

}
