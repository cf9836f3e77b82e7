package com.lanvitix.connect.dashboard.menu;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory builds a MenuViewModel from an AppVersionProvider.
 */
@e_2
public final class MenuSettings_Factory implements Factory<MenuViewModel> {
  private final c_2<AppVersionProvider> menuRepository;

  public MenuSettings_Factory(c_2<AppVersionProvider> menuRepository) {
    this.menuRepository = menuRepository;
  }

  /**
   * Returns a new MenuViewModel on every call.
   */
  @Override
  public MenuViewModel get() {
    return newInstance(menuRepository.get());
  }

  public static MenuSettings_Factory create(c_2<AppVersionProvider> menuRepository) {
    return new MenuSettings_Factory(menuRepository);
  }

  public static MenuViewModel newInstance(AppVersionProvider menuRepository) {
    return new MenuViewModel(menuRepository);
  }
}
