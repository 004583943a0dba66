/*
 * Every get() call constructs another SettingsImpl owned by the held AppComponent, without any
 * caching.
 */
package app.di;

import javax.inject.Provider;

public class SettingsProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SettingsProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new SettingsImpl();
  }
}
