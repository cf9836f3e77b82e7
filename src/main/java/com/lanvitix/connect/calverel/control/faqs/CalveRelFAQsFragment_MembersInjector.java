package com.lanvitix.connect.calverel.control.faqs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the Android injector and view model factory fields of a CalveRelFAQsFragment.
 */
@e_2
public final class CalveRelFAQsFragment_MembersInjector implements g_2<CalveRelFAQsFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public CalveRelFAQsFragment_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<CalveRelFAQsFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new CalveRelFAQsFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  /**
   * The base injector comes first, then the view model factory; every call asks each provider
   * again.
   */
  @Override
  public void c(CalveRelFAQsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The string names the target field and must change with it.
   */
  @InjectedFieldSignature("com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment.viewModelFactory")
  public static void injectViewModelFactory(CalveRelFAQsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
