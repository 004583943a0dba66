/*
 * Every get() call returns a freshly constructed WalletImpl, an inner object of the
 * ProviderMapComponent passed in at construction.
 */
package app.di;

import javax.inject.Provider;

public class WalletProvider implements Provider<Object> {
  public final AppComponent.ProviderMapComponent providerMapComponent;

  public WalletProvider(AppComponent.ProviderMapComponent providerMapComponent) {
    this.providerMapComponent=providerMapComponent;
  }

  @Override
  public Object get() {
    return  providerMapComponent.new WalletImpl();
  }
}
