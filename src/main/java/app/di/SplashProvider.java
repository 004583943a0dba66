/*
 * Each get() call produces a new SplashImpl tied to the AppComponent given at construction,
 * returned as Object.
 */
package app.di;

import javax.inject.Provider;

public class SplashProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SplashProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new SplashImpl();
  }
}
