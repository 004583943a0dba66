/*
 * Supplies WalletRepository instances through javax.inject.Provider. get() takes a WalletApi from
 * the wrapped provider and hands it to newInstance, so every get() call creates a separate
 * repository. create and newInstance are static shortcuts for building the factory or the
 * repository directly.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.WalletApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletRepository_Factory implements Provider {
  private final Provider<WalletApi> walletApiProvider;

  public WalletRepository_Factory(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(walletApiProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletApi> walletApiProvider) {
    return new WalletRepository_Factory(walletApiProvider);
  }

  public static WalletRepository newInstance(WalletApi walletApi) {
    return new WalletRepository(walletApi);
  }
}
