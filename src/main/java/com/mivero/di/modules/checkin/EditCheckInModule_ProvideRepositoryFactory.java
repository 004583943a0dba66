/*
 * Lets the graph obtain a SharedPrefsRepository for the edit check-in screen. Calls flow from the
 * instance get through the static provideInstance, which reads the EditCheckinActivity from the
 * stored provider, to proxyProvideRepository, which builds the repository through
 * EditCheckInModule and rejects null.
 */
package com.mivero.di.modules.checkin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.checkin.EditCheckinActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCheckInModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<EditCheckinActivity> activityProvider;

  public EditCheckInModule_ProvideRepositoryFactory(Provider<EditCheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static EditCheckInModule_ProvideRepositoryFactory create(
      Provider<EditCheckinActivity> activityProvider) {
    return new EditCheckInModule_ProvideRepositoryFactory(activityProvider);
  }

  /**
   * Reads the activity anew on each call; nothing is cached here, so each repository is a separate
   * object.
   */
  public static SharedPrefsRepository provideInstance(
      Provider<EditCheckinActivity> activityProvider) {
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(EditCheckinActivity activity) {
    // A null from the module method ends in a NullPointerException with this message instead of a
    // null reaching the caller.
    return Preconditions.checkNotNull(
        EditCheckInModule.provideRepository(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
