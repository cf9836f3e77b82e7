/*
 * Sets the Android injector and view model factory fields of an ApplicationSupportFragment. The
 * providers passed to the constructor or create are kept. Each injectMembers call pulls a value
 * from both, hands the Android injector to the dagger.android fragment base, and then stores the
 * factory through injectViewModelFactory.
 */
package com.lanvitix.connect.applicationsupport;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationSupportFragment_MembersInjector implements MembersInjector<ApplicationSupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public ApplicationSupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<ApplicationSupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new ApplicationSupportFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(ApplicationSupportFragment instance) {
    // The providers are queried on every call, so a second injection of the same fragment fetches
    // fresh values and overwrites both fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  @InjectedFieldSignature("com.lanvitix.connect.applicationsupport.ApplicationSupportFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationSupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write. The static form lets a caller set the factory without building this
    // injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
