/*
 * Fills ExplorerPresenter's package-visible fragment field, either from a provider via
 * injectMembers or directly via the static injectFragment, which ExplorerPresenter_Factory also
 * calls.
 */
package com.mivero.presenter.explorer;

import com.mivero.ui.explorer.ExplorerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorerPresenter_MembersInjector implements MembersInjector<ExplorerPresenter> {
  private final Provider<ExplorerFragment> fragmentProvider;

  public ExplorerPresenter_MembersInjector(Provider<ExplorerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ExplorerPresenter> create(
      Provider<ExplorerFragment> fragmentProvider) {
    return new ExplorerPresenter_MembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(ExplorerPresenter instance) {
    // Reads the provider on every call, so injecting twice may assign a different fragment.
    injectFragment(instance, fragmentProvider.get());
  }

  public static void injectFragment(ExplorerPresenter instance, ExplorerFragment fragment) {
    instance.fragment = fragment;
  }
}
