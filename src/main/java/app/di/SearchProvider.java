/*
 * Returns a newly built SearchImpl bound to the AppComponent from the constructor on every get()
 * call.
 */
package app.di;

import javax.inject.Provider;

public class SearchProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public SearchProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new SearchImpl();
  }
}
