package com.mivero.ui.add_business.fragment;

import androidx.fragment.app.Fragment;

import com.mivero.di.modules.utils.Navigator;
import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills FragmentBusinessMap's injected fields from their providers; each provider is asked once
 * per injection.
 */
public final class FragmentBusinessMap_MembersInjector implements MembersInjector<FragmentBusinessMap> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AddBusinessActivity> activityProvider;

  private final Provider<BusinessMapPresenter> presenterProvider;

  public FragmentBusinessMap_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AddBusinessActivity> activityProvider,
      Provider<BusinessMapPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentBusinessMap> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<AddBusinessActivity> activityProvider,
      Provider<BusinessMapPresenter> presenterProvider) {
    return new FragmentBusinessMap_MembersInjector(childFragmentInjectorProvider, navigatorProvider, activityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FragmentBusinessMap instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectActivity(FragmentBusinessMap instance, AddBusinessActivity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(FragmentBusinessMap instance, BusinessMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
