/*
 * Factory that builds a SharedPrefsRepository for EditProfileModule. get() fetches the
 * EditProfileActivity from its Provider and passes it to EditProfileModule.provideRepository,
 * refusing a null result. create() builds the factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.profile.EditProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<EditProfileActivity> activityProvider;

  public EditProfileModule_ProvideRepositoryFactory(
      Provider<EditProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static EditProfileModule_ProvideRepositoryFactory create(
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfileModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(
      Provider<EditProfileActivity> activityProvider) {
    // The activity is looked up on every call and nothing is cached, so each get() returns a
    // separate repository.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(EditProfileActivity activity) {
    // If provideRepository returns null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(EditProfileModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
