/*
 * Hands out MeetupApi objects by resolving a SharedPrefsRepository through the stored provider and
 * passing it to ApiV2Module.provideMeetupApi. get() and the static provideInstance follow one
 * path: the provider lookup happens first, then proxyProvideMeetupApi makes the module call and
 * checks the result. No result is kept, so each get() calls the module method again.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.MeetupApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideMeetupApiFactory implements Factory<MeetupApi> {
  /**
   * Looked up on every get(); this factory never stores the repository itself.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideMeetupApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeetupApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideMeetupApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideMeetupApiFactory(repositoryProvider);
  }

  public static MeetupApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideMeetupApi(repositoryProvider.get());
  }

  public static MeetupApi proxyProvideMeetupApi(SharedPrefsRepository repository) {
    // Rejects a null return with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(ApiV2Module.provideMeetupApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
