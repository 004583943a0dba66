/*
 * Returns a newly constructed LoginImpl, owned by the AppComponent from the constructor, on every
 * get() call.
 */
package app.di;

import javax.inject.Provider;

public class LoginProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public LoginProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new LoginImpl();
  }
}
