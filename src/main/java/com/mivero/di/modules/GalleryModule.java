/*
 * Binds AndroidUtils and SharedPrefsRepository for the gallery screen, constructing each from the
 * GalleryActivity that the graph supplies. No scope annotation is present, so each request yields
 * a new object.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class GalleryModule {

  @Provides
  static AndroidUtils provideAndroidUtils(GalleryActivity activity) {
    return new AndroidUtils(activity);
  }

  @Provides
  static SharedPrefsRepository provideRepository(GalleryActivity activity) {
    return new SharedPrefsRepository(activity);
  }
}
