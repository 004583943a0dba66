/*
 * Sets the injected fields of a FragmentSignUpCode from three stored providers. Each injectMembers
 * call takes one value from each provider. It first sets the child fragment injector declared by
 * DaggerFragment, then the verify-code presenter, then the SignUpActivity.
 */
package com.mivero.ui.signup.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.signup.SignUpActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSignUpCode_MembersInjector implements MembersInjector<FragmentSignUpCode> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<SignUpActivity> activityProvider;

  public FragmentSignUpCode_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Returns a new injector over the three providers, which are taken in the constructor's order.
   */
  public static MembersInjector<FragmentSignUpCode> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<SignUpActivity> activityProvider) {
    return new FragmentSignUpCode_MembersInjector(childFragmentInjectorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentSignUpCode instance) {
    // The inherited DaggerFragment field is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Static, so only the presenter field can be set; it writes the field directly.
   */
  public static void injectPresenter(FragmentSignUpCode instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity set here is the object the fragment later reads mobile and preToken from and
   * writes the typed code to.
   */
  public static void injectActivity(FragmentSignUpCode instance, SignUpActivity activity) {
    instance.activity = activity;
  }
}
