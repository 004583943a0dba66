/*
 * Lets injection code obtain CollectionRepositoryImpl objects: each get() call constructs another
 * one as an inner instance of the stored AdminCollectionInjector, returned as Object.
 */
package app.di;

import javax.inject.Provider;

public class CollectionRepositoryProvider implements Provider<Object> {
  public final AppComponent.AdminCollectionInjector adminCollectionInjector;

  public CollectionRepositoryProvider(AppComponent.AdminCollectionInjector adminCollectionInjector) {
    this.adminCollectionInjector=adminCollectionInjector;
  }

  @Override
  public Object get() {
    return  adminCollectionInjector.new CollectionRepositoryImpl();
  }
}
