/*
 * Supplies helpers for LoginWithPasswordActivity: each static @Provides method wraps the injected
 * activity in a new AndroidUtils or SharedPrefsRepository. With no scope on either method, each
 * request yields a separate object.
 */
package com.mivero.di.modules.auth;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.login.LoginWithPasswordActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginPasswordModule {

    @Provides
    static AndroidUtils provideAndroidUtils(LoginWithPasswordActivity activity) {
        return new AndroidUtils(activity);
    }

    @Provides
    static SharedPrefsRepository provideRepository(LoginWithPasswordActivity activity) {
        return new SharedPrefsRepository(activity);
    }

}
