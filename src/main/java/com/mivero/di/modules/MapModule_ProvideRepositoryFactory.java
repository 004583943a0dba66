/*
 * Dagger factory that supplies SharedPrefsRepository through MapModule.provideRepository. get()
 * runs provideInstance, which resolves the MapActivity from the held provider and passes it to
 * proxyProvideRepository, where the module result is checked for null before it is returned.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.map.MapActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<MapActivity> activityProvider;

  public MapModule_ProvideRepositoryFactory(Provider<MapActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<MapActivity> activityProvider) {
    // Nothing is cached here, so each call builds a separate repository around the activity the
    // provider returns at that moment.
    return proxyProvideRepository(activityProvider.get());
  }

  public static MapModule_ProvideRepositoryFactory create(Provider<MapActivity> activityProvider) {
    return new MapModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository proxyProvideRepository(MapActivity activity) {
    // A null from the @Provides method fails fast with this message.
    return Preconditions.checkNotNull(
        MapModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
