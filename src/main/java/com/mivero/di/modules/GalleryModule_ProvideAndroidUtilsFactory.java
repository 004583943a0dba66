/*
 * Supplies AndroidUtils built by GalleryModule.provideAndroidUtils. get() calls provideInstance,
 * which resolves the GalleryActivity from the stored provider and passes it to
 * proxyProvideAndroidUtils for the module call and the null check. No result is kept, so every
 * get() returns the output of a fresh module call.
 */
package com.mivero.di.modules;

import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Looked up on each get(); the activity itself is never stored in this factory.
   */
  private final Provider<GalleryActivity> activityProvider;

  public GalleryModule_ProvideAndroidUtilsFactory(
      Provider<GalleryActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static GalleryModule_ProvideAndroidUtilsFactory create(
      Provider<GalleryActivity> activityProvider) {
    return new GalleryModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<GalleryActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(GalleryActivity activity) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(GalleryModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
