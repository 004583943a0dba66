/*
 * Each get() call creates another WalletRepositoryImpl as an inner instance of the held
 * ProviderMapComponent, handing it back typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class WalletRepositoryProvider implements Provider<Object> {
  public final AppComponent.ProviderMapComponent providerMapComponent;

  public WalletRepositoryProvider(AppComponent.ProviderMapComponent providerMapComponent) {
    this.providerMapComponent=providerMapComponent;
  }

  @Override
  public Object get() {
    return  providerMapComponent.new WalletRepositoryImpl();
  }
}
