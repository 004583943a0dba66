/*
 * Makes a fresh SignUpImpl as an inner instance of the stored AppComponent each time get() is
 * called.
 */
package app.di;

import javax.inject.Provider;

public class SignUpProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SignUpProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new SignUpImpl();
  }
}
