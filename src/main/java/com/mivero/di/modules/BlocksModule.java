/*
 * Binds AndroidUtils and SharedPrefsRepository for the blocks screen, building each one from the
 * BlocksActivity that the graph supplies. Neither method carries a scope annotation, so each
 * request creates a new object.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class BlocksModule {

  @Provides
  static AndroidUtils provideAndroidUtils(BlocksActivity activity) {
    return new AndroidUtils(activity);
  }

  @Provides
  static SharedPrefsRepository provideRepository(BlocksActivity activity) {
    return new SharedPrefsRepository(activity);
  }
}
