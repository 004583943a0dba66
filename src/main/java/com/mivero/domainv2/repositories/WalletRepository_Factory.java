package com.mivero.domainv2.repositories;

import yt.a_2;

import app.api.WalletApi;

/**
 * Same suppressions as the other repository factories, for the raw provider type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletRepository_Factory implements a_2 {
  // Looked up on each get(), so no WalletRepository is cached here.
  private final a_2<WalletApi> walletApiProvider;

  public WalletRepository_Factory(a_2<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(walletApiProvider.get());
  }

  // create wraps the provider; newInstance skips the provider and takes a ready WalletApi.
  public static WalletRepository_Factory create(a_2<WalletApi> walletApiProvider) {
    return new WalletRepository_Factory(walletApiProvider);
  }

  public static WalletRepository newInstance(WalletApi walletApi) {
    return new WalletRepository(walletApi);
  }
}
