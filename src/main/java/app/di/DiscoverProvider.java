/*
 * Returns a freshly built DiscoverImpl, owned by the MainComponent supplied at construction, from
 * every get() call; nothing is reused.
 */
package app.di;

import javax.inject.Provider;

public class DiscoverProvider implements Provider<Object> {
  public final AppComponent.MainComponent mainComponent;

  public DiscoverProvider(AppComponent.MainComponent mainComponent) {
    this.mainComponent=mainComponent;
  }

  @Override
  public Object get() {
    return  mainComponent.new DiscoverImpl();
  }
}
