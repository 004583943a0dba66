/*
 * Each get() call returns a new BroadcastImpl, created as an inner object of the
 * BroadcastCheckinsInjector stored at construction and handed back typed only as Object.
 */
package app.di;

import javax.inject.Provider;

public class FragmentNavProviderFactory implements Provider<Object> {
  public final AppComponent.BroadcastCheckinsInjector broadcastCheckinsInjector;

  public FragmentNavProviderFactory(AppComponent.BroadcastCheckinsInjector broadcastCheckinsInjector) {
    this.broadcastCheckinsInjector=broadcastCheckinsInjector;
  }

  @Override
  public Object get() {
    return  broadcastCheckinsInjector.new BroadcastImpl();
  }
}
