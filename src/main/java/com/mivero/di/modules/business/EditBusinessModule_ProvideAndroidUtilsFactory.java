/*
 * Produces AndroidUtils for EditBusinessActivity: get() resolves the activity from the stored
 * provider and hands it to EditBusinessModule.provideAndroidUtils, which wraps it in a new
 * AndroidUtils. Nothing is cached, so each get() returns a distinct instance.
 */
package com.mivero.di.modules.business;

import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBusinessModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<EditBusinessActivity> activityProvider;

  public EditBusinessModule_ProvideAndroidUtilsFactory(
      Provider<EditBusinessActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static EditBusinessModule_ProvideAndroidUtilsFactory create(
      Provider<EditBusinessActivity> activityProvider) {
    return new EditBusinessModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<EditBusinessActivity> activityProvider) {
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  /**
   * Lets callers that already hold the activity bypass the provider; a null from the module method
   * throws NullPointerException with the message shown.
   */
  public static AndroidUtils proxyProvideAndroidUtils(EditBusinessActivity activity) {
    return Preconditions.checkNotNull(EditBusinessModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }
}
