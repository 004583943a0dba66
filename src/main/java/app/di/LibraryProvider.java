/*
 * Builds a separate LibraryImpl inner instance of the held AppComponent whenever get() is called,
 * returned as Object.
 */
package app.di;

import javax.inject.Provider;

public class LibraryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public LibraryProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new LibraryImpl();
  }
}
