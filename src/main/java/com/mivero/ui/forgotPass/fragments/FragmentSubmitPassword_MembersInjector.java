/*
 * Fills the injected fields of FragmentSubmitPassword from four providers. injectMembers first
 * sets the fields that belong to the base classes, which are the child fragment injector and the
 * navigator, through their own injectors. It then sets this class's presenter and host activity.
 * Each provider's get is called once per injectMembers call; whether that yields a shared or a
 * fresh object depends on how the provider was bound.
 */
package com.mivero.ui.forgotPass.fragments;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.forgotPass.SubmitPasswordPresenter;
import com.mivero.ui.common.BaseFragment_MembersInjector;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSubmitPassword_MembersInjector
    implements MembersInjector<FragmentSubmitPassword> {
  /**
   * One provider per injected field, held for the life of this injector and read only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubmitPasswordPresenter> presenterProvider;

  private final Provider<ForgotPasswordActivity> activityProvider;

  public FragmentSubmitPassword_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SubmitPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static factory that takes the same four providers in the same order as the constructor.
   */
  public static MembersInjector<FragmentSubmitPassword> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SubmitPasswordPresenter> presenterProvider,
      Provider<ForgotPasswordActivity> activityProvider) {
    return new FragmentSubmitPassword_MembersInjector(
        childFragmentInjectorProvider, navigatorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentSubmitPassword instance) {
    // Base-class fields are injected before the subclass fields, matching the class hierarchy from
    // the top down.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class must live in the
   * fragment's package.
   */
  public static void injectPresenter(FragmentSubmitPassword instance,
      SubmitPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The ForgotPasswordActivity handed in here is the same object the fragment later reads tokens
   * from.
   */
  public static void injectActivity(FragmentSubmitPassword instance, ForgotPasswordActivity activity) {
    instance.activity = activity;
  }
}
