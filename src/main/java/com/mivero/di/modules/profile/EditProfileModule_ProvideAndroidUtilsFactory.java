/*
 * Factory that builds an AndroidUtils for EditProfileModule. get() fetches the EditProfileActivity
 * from its Provider and passes it to EditProfileModule.provideAndroidUtils, refusing null.
 * create() builds the factory from a Provider.
 */
package com.mivero.di.modules.profile;

import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final Provider<EditProfileActivity> activityProvider;

  public EditProfileModule_ProvideAndroidUtilsFactory(
      Provider<EditProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUtils get() {
    return provideInstance(activityProvider);
  }

  public static EditProfileModule_ProvideAndroidUtilsFactory create(
      Provider<EditProfileActivity> activityProvider) {
    return new EditProfileModule_ProvideAndroidUtilsFactory(activityProvider);
  }

  public static AndroidUtils provideInstance(Provider<EditProfileActivity> activityProvider) {
    // The activity is resolved per call and nothing is stored, so two get() calls give two
    // AndroidUtils objects.
    return proxyProvideAndroidUtils(activityProvider.get());
  }

  public static AndroidUtils proxyProvideAndroidUtils(EditProfileActivity activity) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(EditProfileModule.provideAndroidUtils(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
