/*
 * Each get() call makes a new HomeImpl tied to the stored AppComponent; no instance is cached.
 */
package app.di;

import javax.inject.Provider;

public class HomeProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public HomeProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new HomeImpl();
  }
}
