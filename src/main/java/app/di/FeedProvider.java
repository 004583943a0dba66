/*
 * Produces a new FeedImpl belonging to the held MainComponent on each get() call, typed only as
 * Object.
 */
package app.di;

import javax.inject.Provider;

public class FeedProvider implements Provider<Object> {
  public final AppComponent.MainComponent mainComponent;

  public FeedProvider(AppComponent.MainComponent mainComponent) {
    this.mainComponent=mainComponent;
  }

  @Override
  public Object get() {
    return  mainComponent.new FeedImpl();
  }
}
