package com.lanvitix.connect.dashboard.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the Android injector and view model factory fields of a DebugSettingsFragment.
 */
@e_2
public final class DebugSettingsFragment_MembersInjector implements g_2<DebugSettingsFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public DebugSettingsFragment_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<DebugSettingsFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new DebugSettingsFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  /**
   * The base injector comes first, then the view model factory; each is pulled from its provider
   * per call.
   */
  @Override
  public void c(DebugSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The string names the field written below and must follow any rename.
   */
  @InjectedFieldSignature("com.lanvitix.connect.dashboard.menu.DebugSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(DebugSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
