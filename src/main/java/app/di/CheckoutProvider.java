/*
 * Creates a new CheckoutImpl bound to the held AppComponent each time get() is called.
 */
package app.di;

import javax.inject.Provider;

public class CheckoutProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public CheckoutProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new CheckoutImpl();
  }
}
