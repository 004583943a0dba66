/*
 * Creates a separate PlayerImpl tied to the held AppComponent whenever get() runs; no instance is
 * reused.
 */
package app.di;

import javax.inject.Provider;

public class PlayerProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public PlayerProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new PlayerImpl();
  }
}
