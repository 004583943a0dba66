/*
 * Hands back a new NotificationsImpl bound to the stored AppComponent from each get() call,
 * without any caching.
 */
package app.di;

import javax.inject.Provider;

public class NotificationsProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public NotificationsProvider(AppComponent appComponent) {
    this.appComponent=appComponent;
  }

  @Override
  public Object get() {
    return  appComponent.new NotificationsImpl();
  }
}
