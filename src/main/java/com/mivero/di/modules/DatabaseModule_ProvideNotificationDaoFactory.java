package com.mivero.di.modules;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides NotificationDao. get() passes the held DatabaseModule and dbProvider to
 * provideInstance, which resolves a DropinDatabase and calls proxyProvideNotificationDao, and that
 * method calls provideNotificationDao on the module instance and checks the result for null.
 * Because the factory keeps no result, each direct get() repeats the database lookup and the
 * module call.
 */
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  /**
   * Resolved on every get() before the DAO is requested from the database.
   */
  private final Provider<DropinDatabase> dbProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideInstance(module, dbProvider);
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao provideInstance(DatabaseModule module,
      Provider<DropinDatabase> dbProvider) {
    return proxyProvideNotificationDao(module, dbProvider.get());
  }

  public static NotificationDao proxyProvideNotificationDao(DatabaseModule instance,
      DropinDatabase db) {
    // A null DAO aborts here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNotificationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
