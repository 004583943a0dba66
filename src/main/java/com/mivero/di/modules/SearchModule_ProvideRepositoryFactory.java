/*
 * Dagger factory that supplies SharedPrefsRepository through SearchModule.provideRepository. get()
 * forwards to provideInstance, which resolves the SearchActivity from the held provider and gives
 * it to proxyProvideRepository, where the module result is checked for null before it reaches the
 * caller.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.search.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideRepositoryFactory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<SearchActivity> activityProvider) {
    // No instance is cached here, so two get() calls produce two distinct repositories, each built
    // around the activity the provider returns.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SearchModule_ProvideRepositoryFactory create(
      Provider<SearchActivity> activityProvider) {
    return new SearchModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository proxyProvideRepository(SearchActivity activity) {
    // A null from the @Provides method fails right here with this message.
    return Preconditions.checkNotNull(
        SearchModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
