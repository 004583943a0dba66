/*
 * Supplies TransactionsImpl objects through the untyped Provider interface, building a new one
 * inside the stored ProviderMapComponent on every get() call.
 */
package app.di;

import javax.inject.Provider;

public class TransactionsProvider implements Provider<Object> {
  public final AppComponent.ProviderMapComponent providerMapComponent;

  public TransactionsProvider(AppComponent.ProviderMapComponent providerMapComponent) {
    this.providerMapComponent=providerMapComponent;
  }

  @Override
  public Object get() {
    return  providerMapComponent.new TransactionsImpl();
  }
}
