/*
 * Each get() call returns a new AddBusinessSubcomponent inner instance tied to the AppComponent
 * given at construction, with no caching.
 */
package app.di;

import javax.inject.Provider;

public class AddBusinessSubcomponentFactory implements Provider<Object> {
  public final AppComponent appComponent;

  public AddBusinessSubcomponentFactory(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new AddBusinessSubcomponent();
  }
}
