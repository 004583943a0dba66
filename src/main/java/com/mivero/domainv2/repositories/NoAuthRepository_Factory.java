/*
 * Supplies NoAuthRepository instances to injection code: create wraps an AuthApi provider, and get
 * or newInstance builds a repository from it.
 */
package com.mivero.domainv2.repositories;

import app.api.AuthApi;

import javax.inject.Provider;

public final class NoAuthRepository_Factory implements Provider<NoAuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  public NoAuthRepository_Factory(Provider<AuthApi> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  @Override
  public NoAuthRepository get() {
    // The provider is asked again on every call, so each get returns a newly constructed
    // repository holding whatever AuthApi it supplied.
    return newInstance(authApiProvider.get());
  }

  public static NoAuthRepository_Factory create(Provider<AuthApi> authApiProvider) {
    return new NoAuthRepository_Factory(authApiProvider);
  }

  public static NoAuthRepository newInstance(AuthApi authApi) {
    return new NoAuthRepository(authApi);
  }
}
