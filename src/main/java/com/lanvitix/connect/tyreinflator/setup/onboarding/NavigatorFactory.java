/*
 * Builds a TyreInflatorSearchingViewModel from a single DeviceManager, taken from its provider on
 * every get call. newInstance builds one directly from a manager the caller already holds.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding;

import app.device.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigatorFactory implements Factory<TyreInflatorSearchingViewModel> {
  private final Provider<DeviceManager> bleProvider;

  public NavigatorFactory(Provider<DeviceManager> bleProvider) {
    this.bleProvider = bleProvider;
  }

  public static NavigatorFactory create(Provider<DeviceManager> bleProvider) {
    return new NavigatorFactory(bleProvider);
  }

  public static TyreInflatorSearchingViewModel newInstance(DeviceManager bleController) {
    return new TyreInflatorSearchingViewModel(bleController);
  }

  @Override
  public TyreInflatorSearchingViewModel get() {
    // The view model gets whichever DeviceManager the provider yields. Sharing it with other users
    // of DeviceManager, such as HelperFactory, depends on the provider's scope.
    return newInstance(bleProvider.get());
  }
}
