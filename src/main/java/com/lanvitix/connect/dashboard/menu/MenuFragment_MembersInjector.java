/*
 * Injects a MenuFragment using the providers kept from construction, resolving them on each
 * injectMembers call. The Android injector is stored through the dagger.android fragment base
 * first, then the ViewModelProvider.Factory through the local static setter.
 */
package com.lanvitix.connect.dashboard.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * The constructor only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public MenuFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new MenuFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  @InjectedFieldSignature("com.lanvitix.connect.dashboard.menu.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment, so injecting again replaces the factory the fragment held before. The
    // field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
