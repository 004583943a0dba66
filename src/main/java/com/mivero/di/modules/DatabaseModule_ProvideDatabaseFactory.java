package com.mivero.di.modules;

import android.content.Context;

import com.mivero.domainv2.DropinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DropinDatabase by resolving a Context from contextProvider and calling
 * provideDatabase on the held DatabaseModule. get() goes through provideInstance to
 * proxyProvideDatabase, which makes the call and rejects null. The factory caches nothing, so each
 * direct get() runs the Room builder again and returns a separate database object.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<DropinDatabase> {
  private final DatabaseModule module;

  /**
   * Supplies the Context passed to the Room builder; it is resolved freshly on each get().
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DropinDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static DropinDatabase provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static DropinDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    // A null from provideDatabase throws a NullPointerException with this message rather than
    // reaching the DAO factories.
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
