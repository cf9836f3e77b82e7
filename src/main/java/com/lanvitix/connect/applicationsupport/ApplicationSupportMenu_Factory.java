package com.lanvitix.connect.applicationsupport;

import com.lanvitix.connect.dashboard.menu.AppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory produces an AppVersionViewModel built from an AppVersionProvider.
 */
@e_2
public final class ApplicationSupportMenu_Factory implements Factory<AppVersionViewModel> {
  private final c_2<AppVersionProvider> menuRepository;

  public ApplicationSupportMenu_Factory(c_2<AppVersionProvider> menuRepository) {
    this.menuRepository = menuRepository;
  }

  /**
   * Returns a new view model on every call.
   */
  @Override
  public AppVersionViewModel get() {
    return newInstance(menuRepository.get());
  }

  public static ApplicationSupportMenu_Factory create(
      c_2<AppVersionProvider> menuRepository) {
    return new ApplicationSupportMenu_Factory(menuRepository);
  }

  public static AppVersionViewModel newInstance(AppVersionProvider menuRepository) {
    return new AppVersionViewModel(menuRepository);
  }
}
