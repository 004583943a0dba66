/*
 * Each get() call creates another MainImpl as an inner object of the held MainComponent, returned
 * as Object.
 */
package app.di;

import javax.inject.Provider;

public class MainProvider implements Provider<Object> {
  public final AppComponent.MainComponent mainComponent;

  public MainProvider(AppComponent.MainComponent mainComponent) {
    this.mainComponent=mainComponent;
  }

  @Override
  public Object get() {
    return  mainComponent.new MainImpl();
  }
}
