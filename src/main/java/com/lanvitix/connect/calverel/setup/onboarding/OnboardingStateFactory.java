/*
 * Builds CalveRelOnboardingViewModel instances from three dependencies. The constructor or create
 * stores the providers for the repository, the preferences and the LocaleHelper. get() resolves
 * them in that order and passes the results to newInstance, which constructs a new view model on
 * every call. View models therefore share only what the providers themselves hand back.
 */
package com.lanvitix.connect.calverel.setup.onboarding;

import com.lanvitix.connect.calverel.control.util.LocaleHelper;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;
import com.lanvitix.connect.preferences.PreferenceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CalveRelOnboardingViewModel. It depends on the repository, the preferences and
 * a LocaleHelper.
 */
@DaggerGenerated
public final class OnboardingStateFactory implements Factory<CalveRelOnboardingViewModel> {
  private final Provider<CalveRelRepository> repositoryProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  /**
   * Named after utils but supplies the LocaleHelper, the third constructor argument.
   */
  private final Provider<LocaleHelper> utilsProvider;

  public OnboardingStateFactory(Provider<CalveRelRepository> repositoryProvider,
      Provider<PreferenceRepository> preferencesProvider, Provider<LocaleHelper> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CalveRelOnboardingViewModel get() {
    // Resolution order follows the constructor parameters; a provider that throws stops
    // construction before the later providers run.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), utilsProvider.get());
  }

  public static OnboardingStateFactory create(Provider<CalveRelRepository> repositoryProvider,
      Provider<PreferenceRepository> preferencesProvider, Provider<LocaleHelper> utilsProvider) {
    return new OnboardingStateFactory(repositoryProvider, preferencesProvider, utilsProvider);
  }

  /**
   * The parameters carry Provider-style names but are plain instances. Keep the order aligned with
   * the CalveRelOnboardingViewModel constructor.
   */
  public static CalveRelOnboardingViewModel newInstance(CalveRelRepository repositoryProvider,
      PreferenceRepository preferencesProvider, LocaleHelper utilsProvider) {
    return new CalveRelOnboardingViewModel(repositoryProvider, preferencesProvider, utilsProvider);
  }
}
