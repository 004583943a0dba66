/*
 * Fills the injectable fields of an OfflineCheckinsActivity from four Dagger providers. The
 * constructor and the static create factory only keep the providers. injectMembers later pulls one
 * value from each provider and writes it into the activity in a fixed order: the two fragment
 * injectors through DaggerAppCompatActivity_MembersInjector, then the navigator through
 * BaseActivity_MembersInjector, then the presenter. The activity must be passed to injectMembers
 * before it reads any of these fields.
 */
package com.mivero.ui.offline;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.offline.OfflineCheckinsPresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OfflineCheckinsActivity_MembersInjector implements MembersInjector<OfflineCheckinsActivity> {
    /**
     * Providers are held rather than values, so every injectMembers call asks them again. Whether
     * that gives a fresh object or a shared one depends on how each binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<OfflineCheckinsPresenter> presenterProvider;

    /**
     * Only stores the providers. No provider is called until injectMembers runs.
     */
    public OfflineCheckinsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<OfflineCheckinsPresenter> presenterProvider) {

            this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
            this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
            this.navigatorProvider = navigatorProvider;
            this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the MembersInjector
     * interface type.
     */
    public static MembersInjector<OfflineCheckinsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<OfflineCheckinsPresenter> presenterProvider) {

            return new OfflineCheckinsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
    }

    /**
     * Writes the field directly, so presenter on the activity cannot be private. This method can
     * also be called on its own to set just the presenter and leave the other three fields alone.
     */
    public static void injectPresenter(OfflineCheckinsActivity instance, OfflineCheckinsPresenter presenter) {

        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(OfflineCheckinsActivity instance) {

        // Supertype fields are set first and the activity's own presenter last. If a provider
        // throws, every field after it stays unset.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
