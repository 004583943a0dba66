/*
 * Supplies SharedPrefsRepository objects by resolving a BlocksActivity through the held provider
 * and passing it to BlocksModule.provideRepository. get() delegates to provideInstance, and then
 * to proxyProvideRepository, which performs the module call and rejects null. The factory keeps no
 * result, so each get() yields a newly constructed repository from the module.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.block.BlocksActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlocksModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  /**
   * Queried once per get(); the activity itself is not stored here.
   */
  private final Provider<BlocksActivity> activityProvider;

  public BlocksModule_ProvideRepositoryFactory(
      Provider<BlocksActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static BlocksModule_ProvideRepositoryFactory create(
      Provider<BlocksActivity> activityProvider) {
    return new BlocksModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<BlocksActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(BlocksActivity activity) {
    // A null from provideRepository raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(BlocksModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
