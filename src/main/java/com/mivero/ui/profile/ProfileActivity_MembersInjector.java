/*
 * Injects a ProfileActivity from four providers stored at construction. injectMembers resolves
 * each provider and assigns the result in this order: the support and framework fragment
 * injectors, the navigator, then the ProfilePresenter. The first three go through the static
 * injectors of the classes that declare those fields.
 */
package com.mivero.ui.profile;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.profile.ProfilePresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {

    /**
     * A new get() happens on each injectMembers call. Reuse of the returned object depends on the
     * binding's scope, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<ProfilePresenter> presenterProvider;

    /**
     * Stores the providers only; resolution is deferred to injectMembers.
     */
    public ProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<ProfilePresenter> presenterProvider) {

        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as the constructor, but returned as MembersInjector.
     */
    public static MembersInjector<ProfileActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<ProfilePresenter> presenterProvider) {

        return new ProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
    }

    /**
     * Sets the activity's presenter field directly, so that field is not private. Calling this
     * alone leaves the other injected fields as they are.
     */
    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {

        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ProfileActivity instance) {

        // Fields are set from supertype to subtype. A provider that throws stops the remaining
        // assignments.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
