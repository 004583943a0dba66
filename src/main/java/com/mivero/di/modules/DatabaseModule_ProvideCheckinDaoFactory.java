package com.mivero.di.modules;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CheckinDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces CheckinDao objects. get() hands the stored module and dbProvider to provideInstance,
 * which resolves a DropinDatabase and passes it to proxyProvideCheckinDao, where provideCheckinDao
 * is called on the module instance. No result is memoised in this factory, so each direct get()
 * repeats the database lookup and the module call.
 */
public final class DatabaseModule_ProvideCheckinDaoFactory implements Factory<CheckinDao> {
  /**
   * Required because provideCheckinDao is a non-static method of DatabaseModule.
   */
  private final DatabaseModule module;

  private final Provider<DropinDatabase> dbProvider;

  public DatabaseModule_ProvideCheckinDaoFactory(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CheckinDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DatabaseModule_ProvideCheckinDaoFactory create(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return new DatabaseModule_ProvideCheckinDaoFactory(module, dbProvider);
  }

  public static CheckinDao provideInstance(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return proxyProvideCheckinDao(module, dbProvider.get());
  }

  public static CheckinDao proxyProvideCheckinDao(DatabaseModule instance, DropinDatabase db) {
    // Rejects a null DAO with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCheckinDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
