/*
 * Produces an OnboardingViewModel on each get call, built by newInstance from a
 * PreferenceRepository read from the preferences provider at that moment.
 */
package com.lanvitix.connect.onboarding;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.lanvitix.connect.preferences.PreferenceRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingManagerFactory implements Factory<OnboardingViewModel> {
    /**
     * Read anew per get, so whether view models share one PreferenceRepository depends on how this
     * provider is scoped.
     */
    private final Provider<PreferenceRepository> preferencesProvider;

    public OnboardingManagerFactory(Provider<PreferenceRepository> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OnboardingViewModel get() {
        return newInstance(this.preferencesProvider.get());
    }

    public static OnboardingManagerFactory create(Provider<PreferenceRepository> preferencesProvider) {
        return new OnboardingManagerFactory(preferencesProvider);
    }

    public static OnboardingViewModel newInstance(PreferenceRepository preferences) {
        return new OnboardingViewModel(preferences);
    }
}
