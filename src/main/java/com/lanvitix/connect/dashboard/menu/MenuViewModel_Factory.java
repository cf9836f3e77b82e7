package com.lanvitix.connect.dashboard.menu;

import com.lanvitix.connect.preferences.PreferenceRepository;
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory builds a DebugSettingsViewModel from preferences and a
 * DeviceFilter.
 */
@e_2
public final class MenuViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final c_2<PreferenceRepository> preferences;

  private final c_2<DeviceFilter> tyreInflatorInteractor;

  public MenuViewModel_Factory(c_2<PreferenceRepository> preferences,
      c_2<DeviceFilter> tyreInflatorInteractor) {
    this.preferences = preferences;
    this.tyreInflatorInteractor = tyreInflatorInteractor;
  }

  @Override
  public DebugSettingsViewModel get() {
    return newInstance(preferences.get(), tyreInflatorInteractor.get());
  }

  public static MenuViewModel_Factory create(c_2<PreferenceRepository> preferences,
      c_2<DeviceFilter> tyreInflatorInteractor) {
    return new MenuViewModel_Factory(preferences, tyreInflatorInteractor);
  }

  /**
   * Parameter order follows the DebugSettingsViewModel constructor: preferences first, then the
   * device filter.
   */
  public static DebugSettingsViewModel newInstance(PreferenceRepository preferences,
      DeviceFilter tyreInflatorInteractor) {
    return new DebugSettingsViewModel(preferences, tyreInflatorInteractor);
  }
}
