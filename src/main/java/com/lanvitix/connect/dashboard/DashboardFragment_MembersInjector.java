package com.lanvitix.connect.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the Android injector and view model factory fields of a DashboardFragment.
 */
@e_2
public final class DashboardFragment_MembersInjector implements g_2<DashboardFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public DashboardFragment_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<DashboardFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new DashboardFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  /**
   * The base injector comes first, then the view model factory; every call takes a fresh get()
   * from each provider.
   */
  @Override
  public void c(DashboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Keep this string in step with the field name.
   */
  @InjectedFieldSignature("com.lanvitix.connect.dashboard.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
