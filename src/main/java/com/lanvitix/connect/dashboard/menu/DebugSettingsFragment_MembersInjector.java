/*
 * Writes the Android injector and view model factory into a DebugSettingsFragment. The constructor
 * or create stores two providers. injectMembers resolves them in that order, setting the injector
 * through the dagger.android DaggerFragment injector and the factory through
 * injectViewModelFactory.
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
public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public DebugSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<DebugSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new DebugSettingsFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    // Values are fetched at injection time, not at construction, so the providers are only asked
    // for their values when a fragment is actually injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  @InjectedFieldSignature("com.lanvitix.connect.dashboard.menu.DebugSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(DebugSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A public static setter that can be used without an injector instance. It stores the value
    // without checks.
    instance.viewModelFactory = viewModelFactory;
  }
}
