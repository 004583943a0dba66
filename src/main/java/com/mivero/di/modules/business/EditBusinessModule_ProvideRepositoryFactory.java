/*
 * Produces SharedPrefsRepository for EditBusinessActivity: on each get() the activity is fetched
 * through the stored provider and passed to EditBusinessModule.provideRepository, which constructs
 * a new repository around it. No instance is kept, so repeated calls give separate repositories.
 */
package com.mivero.di.modules.business;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.business.edit.EditBusinessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBusinessModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<EditBusinessActivity> activityProvider;

  public EditBusinessModule_ProvideRepositoryFactory(
      Provider<EditBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static EditBusinessModule_ProvideRepositoryFactory create(
      Provider<EditBusinessActivity> activityProvider) {
    return new EditBusinessModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<EditBusinessActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  /**
   * Direct entry for callers that have the activity; the module result goes through a non-null
   * check that throws NullPointerException with the message shown.
   */
  public static SharedPrefsRepository proxyProvideRepository(EditBusinessActivity activity) {
    return Preconditions.checkNotNull(EditBusinessModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }
}
