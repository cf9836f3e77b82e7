/*
 * Injects fields into a CalveRelOnboardingPagerFragment once the fragment exists. injectMembers
 * resolves a DispatchingAndroidInjector and a ViewModelProvider.Factory from the providers
 * captured at construction and writes them in. The injector goes through the DaggerFragment helper
 * and the factory through injectViewModelFactory. That static setter also lets other code assign
 * the factory without going through the providers.
 */
package com.lanvitix.connect.calverel.setup.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injector for CalveRelOnboardingPagerFragment. It sets the injector and view-model factory
 * fields after construction.
 */
@DaggerGenerated
public final class CalveRelOnboardingPagerFragmentInjector implements MembersInjector<CalveRelOnboardingPagerFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the inherited DaggerFragment field receives.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalveRelOnboardingPagerFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type so that callers only see injectMembers; each call builds a new
   * injector around the given providers.
   */
  public static MembersInjector<CalveRelOnboardingPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalveRelOnboardingPagerFragmentInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalveRelOnboardingPagerFragment instance) {
    // The Android injector goes in first via DaggerFragment_MembersInjector.injectAndroidInjector, then the view-model factory. Both are fetched
    // from their providers on every injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Ties this setter to the named field by its fully qualified path; the string has to be kept in
   * step with the field.
   */
  @InjectedFieldSignature("com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment.viewModelFactory")
  public static void injectViewModelFactory(CalveRelOnboardingPagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns directly, so the field must not be private; calling again replaces the earlier
    // factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
