/*
 * Supplies AndroidUtils built by BlocksModule.provideAndroidUtils. get() goes through
 * provideInstance, which resolves the BlocksActivity from the stored provider and passes it to
 * proxyProvideAndroidUtils, where the module method is called and its result is checked for null.
 * Nothing is cached, so each get() produces the result of a fresh module call.
 */
package com.mivero.di.modules;

import com.mivero.ui.block.BlocksActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlocksModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  /**
   * Resolved on every get(), so the activity it yields at that moment is the one wrapped.
   */
  private final Provider<BlocksActivity> activityProvider;

  public BlocksModule_ProvideAndroidUtilsFactory(
      Provider<BlocksActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static BlocksModule_ProvideAndroidUtilsFactory create(
      Provider<BlocksActivity> activityProvider) {
    return new BlocksModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<BlocksActivity> activityProvider) {
    // The activity lookup happens before the module call, so a failing provider stops the chain
    // before any AndroidUtils is built.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(BlocksActivity activity) {
    return Preconditions.checkNotNull(BlocksModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
