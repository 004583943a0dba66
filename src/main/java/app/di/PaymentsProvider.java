/*
 * Each get() call builds a new PaymentsImpl as an inner instance of the ProviderMapComponent
 * supplied at construction, returned as an untyped Object.
 */
package app.di;

import javax.inject.Provider;

public class PaymentsProvider implements Provider<Object> {
  public final AppComponent.ProviderMapComponent providerMapComponent;

  public PaymentsProvider(AppComponent.ProviderMapComponent providerMapComponent) {
    this.providerMapComponent=providerMapComponent;
  }

  @Override
  public Object get() {
    return  providerMapComponent.new PaymentsImpl();
  }
}
