/*
 * Dagger factory that supplies SharedPrefsRepository through SettingModule.provideRepository.
 * get() runs provideInstance, which pulls the SettingActivity from the held provider and passes it
 * to proxyProvideRepository, where the module result is checked for null before being handed back.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.setting.SettingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<SettingActivity> activityProvider;

  public SettingModule_ProvideRepositoryFactory(Provider<SettingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<SettingActivity> activityProvider) {
    // Because the activity is fetched fresh and no result is kept, every call builds a separate
    // repository.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SettingModule_ProvideRepositoryFactory create(
      Provider<SettingActivity> activityProvider) {
    return new SettingModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository proxyProvideRepository(SettingActivity activity) {
    // A null from the @Provides method fails here with this message rather than being returned.
    return Preconditions.checkNotNull(
        SettingModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
