/*
 * Delivers SettingApi objects. get() calls provideInstance, which reads a SharedPrefsRepository
 * from the held provider and passes it to proxyProvideSettingApi, where
 * ApiV2Module.provideSettingApi is invoked and its result is checked for null. No result is
 * retained, so every get() call repeats the provider lookup and the module call.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.SettingApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideSettingApiFactory implements Factory<SettingApi> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideSettingApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideSettingApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideSettingApiFactory(repositoryProvider);
  }

  public static SettingApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideSettingApi(repositoryProvider.get());
  }

  /**
   * Useful when the repository is already resolved; the provider is skipped, but the null check
   * still applies.
   */
  public static SettingApi proxyProvideSettingApi(SharedPrefsRepository repository) {
    return Preconditions.checkNotNull(ApiV2Module.provideSettingApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
