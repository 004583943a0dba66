/*
 * Fills the injected fields of a FragmentSignUpSecond from three providers. In order,
 * injectMembers sets the child fragment injector inherited from DaggerFragment, then the
 * presenter, then the SignUpActivity. There is no navigator step, because this fragment goes
 * through DaggerFragment's injector alone and not through BaseFragment's.
 */
package com.mivero.ui.signup.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.presenter.authenticate.SignupSecondPresenter;
import com.mivero.ui.signup.SignUpActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSignUpSecond_MembersInjector
    implements MembersInjector<FragmentSignUpSecond> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<SignupSecondPresenter> presenterProvider;

  private final Provider<SignUpActivity> activityProvider;

  public FragmentSignUpSecond_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupSecondPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static factory that keeps the providers as given. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<FragmentSignUpSecond> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SignupSecondPresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    return new FragmentSignUpSecond_MembersInjector(childFragmentInjectorProvider, presenterProvider, activityProvider);
  }

  /**
   * The parent's field is set first, then this class's own fields. A fresh get() call on each
   * provider happens on every call.
   */
  @Override
  public void injectMembers(FragmentSignUpSecond instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field can't be private. It is static so that
   * other injection code can reuse it.
   */
  public static void injectPresenter(FragmentSignUpSecond instance,
      SignupSecondPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(FragmentSignUpSecond instance,
      SignUpActivity activity) {
    instance.activity = activity;
  }
}
