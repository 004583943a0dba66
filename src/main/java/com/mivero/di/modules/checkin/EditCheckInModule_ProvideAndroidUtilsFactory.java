/*
 * Lets the graph obtain an AndroidUtils for the edit check-in screen. The instance get forwards
 * the stored EditCheckinActivity provider to the static provideInstance, which unwraps the
 * activity and hands it to proxyProvideAndroidUtils; that method calls EditCheckInModule and
 * rejects a null result.
 */
package com.mivero.di.modules.checkin;

import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCheckInModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<EditCheckinActivity> activityProvider;

  public EditCheckInModule_ProvideAndroidUtilsFactory(
      Provider<EditCheckinActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static EditCheckInModule_ProvideAndroidUtilsFactory create(
      Provider<EditCheckinActivity> activityProvider) {
    return new EditCheckInModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  /**
   * Resolves the activity on every call and never caches, so each call yields a newly constructed
   * AndroidUtils.
   */
  public static AndroidUtils provideInstance(Provider<EditCheckinActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(EditCheckinActivity activity) {
    // Throws NullPointerException with this message when the module method returns null, since it
    // is not declared @Nullable.
    return Preconditions.checkNotNull(
        EditCheckInModule.provideAndroidUtils(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
