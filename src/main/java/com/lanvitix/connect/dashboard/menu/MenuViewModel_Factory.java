/*
 * Builds DebugSettingsViewModel objects, not MenuViewModel ones, from a PreferenceRepository and a
 * DeviceFilter. get resolves both stored providers and forwards them to newInstance, which calls
 * the constructor with preferences first.
 */
package com.lanvitix.connect.dashboard.menu;

import com.lanvitix.connect.preferences.PreferenceRepository;
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<PreferenceRepository> preferences;

  /**
   * Named tyreInflatorInteractor but holds a provider of DeviceFilter, which is passed as the
   * second constructor argument.
   */
  private final Provider<DeviceFilter> tyreInflatorInteractor;

  public MenuViewModel_Factory(Provider<PreferenceRepository> preferences,
      Provider<DeviceFilter> tyreInflatorInteractor) {
    this.preferences = preferences;
    this.tyreInflatorInteractor = tyreInflatorInteractor;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Each get resolves both providers again and makes a new view model.
    return newInstance(preferences.get(), tyreInflatorInteractor.get());
  }

  public static MenuViewModel_Factory create(Provider<PreferenceRepository> preferences,
      Provider<DeviceFilter> tyreInflatorInteractor) {
    return new MenuViewModel_Factory(preferences, tyreInflatorInteractor);
  }

  public static DebugSettingsViewModel newInstance(PreferenceRepository preferences,
      DeviceFilter tyreInflatorInteractor) {
    return new DebugSettingsViewModel(preferences, tyreInflatorInteractor);
  }
}
