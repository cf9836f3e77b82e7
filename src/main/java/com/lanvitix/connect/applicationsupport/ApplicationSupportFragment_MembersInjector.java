package com.lanvitix.connect.applicationsupport;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the Android injector and view model factory fields of an ApplicationSupportFragment.
 */
@e_2
public final class ApplicationSupportFragment_MembersInjector implements g_2<ApplicationSupportFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public ApplicationSupportFragment_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<ApplicationSupportFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new ApplicationSupportFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  /**
   * The base injector field is set first, then the view model factory, each taken from its
   * provider on every call.
   */
  @Override
  public void c(ApplicationSupportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The signature string must keep naming the real field, or the link to that field is lost.
   */
  @InjectedFieldSignature("com.lanvitix.connect.applicationsupport.ApplicationSupportFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationSupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
