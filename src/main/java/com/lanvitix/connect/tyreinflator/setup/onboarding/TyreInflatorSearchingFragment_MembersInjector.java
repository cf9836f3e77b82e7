/*
 * Injects a TyreInflatorSearchingFragment's fields after construction, in a fixed two-step order.
 * First comes the DispatchingAndroidInjector used by DaggerFragment, then the
 * ViewModelProvider.Factory written to viewModelFactory. Providers are asked for both values each
 * time injectMembers runs, so the fragment gets whatever they yield at that moment. Direct
 * assignment requires the field to be non-private and readable from this package. Code in the
 * fragment that reads viewModelFactory must run after injection.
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
public final class TyreInflatorSearchingFragment_MembersInjector implements MembersInjector<TyreInflatorSearchingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TyreInflatorSearchingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TyreInflatorSearchingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TyreInflatorSearchingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TyreInflatorSearchingFragment instance) {
    // The superclass's injector is set before the fragment's own factory, matching the base-first
    // order used throughout these injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this writes. The static method can also be used to set that
   * field directly.
   */
  @InjectedFieldSignature("com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment.viewModelFactory")
  public static void injectViewModelFactory(TyreInflatorSearchingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A later call replaces the stored factory; nothing keeps the first one.
    instance.viewModelFactory = viewModelFactory;
  }
}
