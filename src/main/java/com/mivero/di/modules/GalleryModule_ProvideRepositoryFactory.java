/*
 * Produces SharedPrefsRepository objects from a GalleryActivity. get() delegates to
 * provideInstance, which resolves the activity through the held provider and passes it to
 * proxyProvideRepository, where GalleryModule.provideRepository is called. The factory caches
 * nothing, so each get() yields a newly constructed repository.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.gallery.GalleryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * The factory's only state; it is queried once per get() call.
   */
  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_ProvideRepositoryFactory(
      Provider<GalleryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static GalleryModule_ProvideRepositoryFactory create(
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<GalleryActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Accepts an activity that is already resolved, bypassing the provider while keeping the null
   * check.
   */
  public static SharedPrefsRepository proxyProvideRepository(GalleryActivity activity) {
    return Preconditions.checkNotNull(GalleryModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
