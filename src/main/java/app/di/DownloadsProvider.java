/*
 * Every get() call constructs another DownloadsImpl inner object of the stored AppComponent,
 * returned as Object.
 */
package app.di;

import javax.inject.Provider;

public class DownloadsProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public DownloadsProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new DownloadsImpl();
  }
}
