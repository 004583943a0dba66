/*
 * Dagger factory that supplies AndroidUtils through SearchModule.provideAndroidUtils. get() calls
 * provideInstance, which resolves the SearchActivity from the stored provider and passes it to
 * proxyProvideAndroidUtils, where the module result is null-checked before being returned.
 */
package com.mivero.di.modules;

import com.mivero.ui.search.SearchActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideAndroidUtilsFactory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<SearchActivity> activityProvider) {
    // The activity is fetched on each call, so every get() yields a separate AndroidUtils tied to
    // the activity returned at that time.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static SearchModule_ProvideAndroidUtilsFactory create(
      Provider<SearchActivity> activityProvider) {
    return new SearchModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils proxyProvideAndroidUtils(SearchActivity activity) {
    // checkNotNull turns a null from the module method into an immediate failure carrying this
    // message.
    return Preconditions.checkNotNull(
        SearchModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
