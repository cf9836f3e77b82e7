/*
 * Fills the injectable fields of a TyreInflatorConnectionSuccessfulFragment that already exists.
 * It sets the DispatchingAndroidInjector that DaggerFragment keeps, then the
 * ViewModelProvider.Factory in the fragment's viewModelFactory field. Both values come from
 * providers at injectMembers time, not when the injector is created. The field is written
 * directly, so it must not be private. The fragment sees a usable factory only after injectMembers
 * has returned.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflatorConnectionSuccessfulFragment_MembersInjector implements MembersInjector<TyreInflatorConnectionSuccessfulFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TyreInflatorConnectionSuccessfulFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TyreInflatorConnectionSuccessfulFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TyreInflatorConnectionSuccessfulFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TyreInflatorConnectionSuccessfulFragment instance) {
    // The superclass field is set first and the fragment's own field second. The android injector
    // is therefore already in place when the view model factory arrives.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The static form lets code
   * set the field without building an injector.
   */
  @InjectedFieldSignature("com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment.viewModelFactory")
  public static void injectViewModelFactory(TyreInflatorConnectionSuccessfulFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This overwrites any earlier value, so injecting twice leaves the second factory in place.
    instance.viewModelFactory = viewModelFactory;
  }
}
