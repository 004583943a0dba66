package com.mivero.di.modules;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ContactDao by calling provideContactDao on the stored DatabaseModule with a
 * DropinDatabase resolved from dbProvider. The flow runs from get() to provideInstance for the
 * lookup, then to proxyProvideContactDao for the call and the null check. The factory holds only
 * its two constructor arguments and keeps no result, so every direct get() repeats the whole path.
 */
public final class DatabaseModule_ProvideContactDaoFactory implements Factory<ContactDao> {
  private final DatabaseModule module;

  private final Provider<DropinDatabase> dbProvider;

  public DatabaseModule_ProvideContactDaoFactory(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DatabaseModule_ProvideContactDaoFactory create(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return new DatabaseModule_ProvideContactDaoFactory(module, dbProvider);
  }

  public static ContactDao provideInstance(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return proxyProvideContactDao(module, dbProvider.get());
  }

  /**
   * Can be called with an already-resolved database, which skips dbProvider; the module instance
   * is still required, because the method is not static.
   */
  public static ContactDao proxyProvideContactDao(DatabaseModule instance, DropinDatabase db) {
    // A null return surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContactDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
