/*
 * Supplies OnboardingPreferenceViewModel instances, each built on a PreferenceRepository drawn
 * from the provider at get time. create and the constructor only hold that provider. The
 * repository is therefore first needed when the first view model is requested, not when the
 * factory is wired.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding;

import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingControllerFactory implements Factory<OnboardingPreferenceViewModel> {
  private final Provider<PreferenceRepository> preferencesProvider;

  public OnboardingControllerFactory(Provider<PreferenceRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static OnboardingControllerFactory create(
      Provider<PreferenceRepository> preferencesProvider) {
    return new OnboardingControllerFactory(preferencesProvider);
  }

  /**
   * This lets a caller that already holds a repository skip the provider entirely.
   */
  public static OnboardingPreferenceViewModel newInstance(
      PreferenceRepository appPreferencesController) {
    return new OnboardingPreferenceViewModel(appPreferencesController);
  }

  @Override
  public OnboardingPreferenceViewModel get() {
    // Each call yields a distinct view model, even if the provider returns the same repository.
    return newInstance(preferencesProvider.get());
  }
}
