/*
 * Factory that builds a SharedPrefsRepository for RequestModule. get() fetches the RequestActivity
 * from its Provider and passes it to RequestModule.provideRepository, refusing a null result.
 * create() builds the factory from a Provider.
 */
package com.mivero.di.modules.notification;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.notification.RequestActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestModule_ProvideRepositoryFactory implements Factory<SharedPrefsRepository> {
  private final Provider<RequestActivity> activityProvider;

  public RequestModule_ProvideRepositoryFactory(Provider<RequestActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPrefsRepository get() {
    return provideInstance(activityProvider);
  }

  public static RequestModule_ProvideRepositoryFactory create(
      Provider<RequestActivity> activityProvider) {
    return new RequestModule_ProvideRepositoryFactory(activityProvider);
  }

  public static SharedPrefsRepository provideInstance(Provider<RequestActivity> activityProvider) {
    // Resolves the activity afresh and keeps no instance, so each call returns a separate
    // repository.
    return proxyProvideRepository(activityProvider.get());
  }

  public static SharedPrefsRepository proxyProvideRepository(RequestActivity activity) {
    // If provideRepository returns null, this throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(RequestModule.provideRepository(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
