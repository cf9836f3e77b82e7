/*
 * Builds MenuViewModel objects from an AppVersionProvider, despite the settings name. get resolves
 * the stored provider and passes its value to newInstance, which calls the constructor.
 */
package com.lanvitix.connect.dashboard.menu;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuSettings_Factory implements Factory<MenuViewModel> {
  private final Provider<AppVersionProvider> menuRepository;

  public MenuSettings_Factory(Provider<AppVersionProvider> menuRepository) {
    this.menuRepository = menuRepository;
  }

  @Override
  public MenuViewModel get() {
    // Each call produces a new MenuViewModel.
    return newInstance(menuRepository.get());
  }

  public static MenuSettings_Factory create(Provider<AppVersionProvider> menuRepository) {
    return new MenuSettings_Factory(menuRepository);
  }

  public static MenuViewModel newInstance(AppVersionProvider menuRepository) {
    return new MenuViewModel(menuRepository);
  }
}
