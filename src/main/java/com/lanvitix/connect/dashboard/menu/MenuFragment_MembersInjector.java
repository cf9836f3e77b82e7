package com.lanvitix.connect.dashboard.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the Android injector and view model factory fields of a MenuFragment.
 */
@e_2
public final class MenuFragment_MembersInjector implements g_2<MenuFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public MenuFragment_MembersInjector(c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<MenuFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new MenuFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  /**
   * The base injector comes first, then the view model factory, each from a fresh provider call.
   */
  @Override
  public void c(MenuFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The string identifies the target field and has to track its name.
   */
  @InjectedFieldSignature("com.lanvitix.connect.dashboard.menu.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
