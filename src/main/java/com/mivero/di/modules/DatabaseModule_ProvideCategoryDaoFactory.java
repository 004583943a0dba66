package com.mivero.di.modules;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces CategoryDao by resolving a DropinDatabase from dbProvider and calling
 * provideCategoryDao on the held DatabaseModule instance. get() passes both fields to
 * provideInstance, which resolves the database and passes it to proxyProvideCategoryDao for the
 * call and the null check. This factory caches nothing itself, so each direct get() runs the
 * module method again.
 */
public final class DatabaseModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  /**
   * Kept because the DatabaseModule provider methods are instance methods, which need a module
   * object to call.
   */
  private final DatabaseModule module;

  private final Provider<DropinDatabase> dbProvider;

  public DatabaseModule_ProvideCategoryDaoFactory(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DatabaseModule_ProvideCategoryDaoFactory create(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return new DatabaseModule_ProvideCategoryDaoFactory(module, dbProvider);
  }

  public static CategoryDao provideInstance(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return proxyProvideCategoryDao(module, dbProvider.get());
  }

  public static CategoryDao proxyProvideCategoryDao(DatabaseModule instance, DropinDatabase db) {
    // A null DAO from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
