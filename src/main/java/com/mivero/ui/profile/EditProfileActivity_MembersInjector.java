/*
 * Injects an EditProfileActivity in the same way as the other activity injectors. Four providers
 * are stored at construction, and injectMembers resolves each one and assigns the result. The two
 * fragment injectors and the navigator go through their declaring classes' static injectors, and
 * the EditProfilePresenter is set directly. The activity must be injected before its presenter or
 * navigator is used.
 */
package com.mivero.ui.profile;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.editProfile.EditProfilePresenter;
import com.mivero.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {

    /**
     * Each provider is queried once per injectMembers call. Whether that returns a new or a reused
     * instance is set by the binding's scope.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<EditProfilePresenter> presenterProvider;

    /**
     * Keeps references only; no get() call happens here.
     */
    public EditProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<EditProfilePresenter> presenterProvider) {

        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Factory form of the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<EditProfileActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<Navigator> navigatorProvider, Provider<EditProfilePresenter> presenterProvider) {

        return new EditProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigatorProvider, presenterProvider);
    }

    /**
     * Direct field assignment, so presenter must be visible within the package. Calling this alone
     * changes only the presenter.
     */
    public static void injectPresenter(EditProfileActivity instance, EditProfilePresenter presenter) {

        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {

        // The order runs from base classes to subclass. If one provider fails, the assignments
        // after it do not happen.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
