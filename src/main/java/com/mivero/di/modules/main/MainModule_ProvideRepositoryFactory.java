/*
 * Lets the graph obtain a SharedPrefsRepository for the main screen. The instance get forwards to
 * the static provideInstance, which reads the MainActivity from the stored provider and passes it
 * to proxyProvideRepository, where MainModule builds the repository and null is rejected.
 */
package com.mivero.di.modules.main;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideRepositoryFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static MainModule_ProvideRepositoryFactory create(Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideRepositoryFactory(activityProvider);
  }

  /**
   * The activity is fetched on every call and nothing is cached, so each call creates a separate
   * repository.
   */
  public static SharedPrefsRepository provideInstance(Provider<MainActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(MainActivity activity) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        MainModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
