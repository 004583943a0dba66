/*
 * Every get() call constructs a fresh OnboardingImpl belonging to the AppComponent passed in at
 * construction.
 */
package app.di;

import javax.inject.Provider;

public class OnboardingProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public OnboardingProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new OnboardingImpl();
  }
}
