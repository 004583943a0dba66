/*
 * Each get() call yields a new ProfileImpl inner object of the stored AppComponent, typed as
 * Object.
 */
package app.di;

import javax.inject.Provider;

public class ProfileProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public ProfileProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new ProfileImpl();
  }
}
