/*
 * Builds an AppVersionViewModel, not a menu, from an AppVersionProvider. get resolves the provider
 * and passes the result to newInstance, which calls the constructor.
 */
package com.lanvitix.connect.applicationsupport;

import com.lanvitix.connect.dashboard.menu.AppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationSupportMenu_Factory implements Factory<AppVersionViewModel> {
  private final Provider<AppVersionProvider> menuRepository;

  public ApplicationSupportMenu_Factory(Provider<AppVersionProvider> menuRepository) {
    this.menuRepository = menuRepository;
  }

  @Override
  public AppVersionViewModel get() {
    // Each get makes a new view model, while the provider decides whether the AppVersionProvider
    // is shared.
    return newInstance(menuRepository.get());
  }

  public static ApplicationSupportMenu_Factory create(
      Provider<AppVersionProvider> menuRepository) {
    return new ApplicationSupportMenu_Factory(menuRepository);
  }

  public static AppVersionViewModel newInstance(AppVersionProvider menuRepository) {
    return new AppVersionViewModel(menuRepository);
  }
}
