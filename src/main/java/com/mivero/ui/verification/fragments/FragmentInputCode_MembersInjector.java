/*
 * Sets the three injected fields of FragmentInputCode from Dagger providers. injectMembers takes
 * one value from each provider per call and writes them in a fixed order: the child-fragment
 * injector held by the DaggerFragment base, then presenter, then activity. The static inject
 * methods each write a single field directly, so the same assignments can be made without going
 * through a provider.
 */
package com.mivero.ui.verification.fragments;

import androidx.fragment.app.Fragment;

import com.mivero.presenter.authenticate.VerifyCodePresenter;
import com.mivero.ui.verification.VerificationActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment's child-fragment injector, presenter and host activity.
 */
public final class FragmentInputCode_MembersInjector implements MembersInjector<FragmentInputCode> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerFragment base uses to inject this
   * fragment's own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VerifyCodePresenter> presenterProvider;

  private final Provider<VerificationActivity> activityProvider;

  public FragmentInputCode_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<VerificationActivity> activityProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Used in place of the constructor; it only stores the providers, and none of them is called
   * until injectMembers runs.
   */
  public static MembersInjector<FragmentInputCode> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VerifyCodePresenter> presenterProvider,
      Provider<VerificationActivity> activityProvider) {
    return new FragmentInputCode_MembersInjector(childFragmentInjectorProvider, presenterProvider, activityProvider);
  }

  @Override
  public void injectMembers(FragmentInputCode instance) {
    // The base DaggerFragment field is set first, then this fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why this class must sit in the fragment's
   * package.
   */
  public static void injectPresenter(FragmentInputCode instance, VerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(FragmentInputCode instance, VerificationActivity activity) {
    instance.activity = activity;
  }
}
