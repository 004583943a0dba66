/*
 * Singleton Dagger factory for NoAuthApi: get forwards through provideInstance and the proxy to
 * ApiV2Module.provideNoAuthApi, rejecting a null result with NullPointerException.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.auth.NoAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiV2Module_ProvideAuthApiFactory implements Factory<NoAuthApi> {
  /**
   * One shared instance is enough because the factory has no dependencies and no state.
   */
  private static final ApiV2Module_ProvideAuthApiFactory INSTANCE = new ApiV2Module_ProvideAuthApiFactory();

  @Override
  public NoAuthApi get() {
    return provideInstance();
  }

  public static ApiV2Module_ProvideAuthApiFactory create() {
    return INSTANCE;
  }

  public static NoAuthApi provideInstance() {
    return proxyProvideAuthApi();
  }

  public static NoAuthApi proxyProvideAuthApi() {
    return Preconditions.checkNotNull(ApiV2Module.provideNoAuthApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
