/*
 * Supplies CalveRelSettingsViewModel objects. get() resolves the CalveRelRepository provider and
 * hands the result to newInstance, which constructs a new view model every time it runs.
 */
package com.lanvitix.connect.calverel.control.settings;

import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Builds a CalveRelSettingsViewModel whose only dependency is the dash-cam repository.
 */
@DaggerGenerated
public final class CalveRelSettingsViewModelFactory implements Factory<CalveRelSettingsViewModel> {
    private final Provider<CalveRelRepository> repository;

    public CalveRelSettingsViewModelFactory(Provider<CalveRelRepository> repositoryProvider) {
        this.repository = repositoryProvider;
    }

    public static CalveRelSettingsViewModelFactory create(Provider<CalveRelRepository> repositoryProvider) {
        return new CalveRelSettingsViewModelFactory(repositoryProvider);
    }

    /**
     * Static entry point for building the view model from a repository value already at hand, with
     * no provider involved.
     */
    public static CalveRelSettingsViewModel newInstance(CalveRelRepository calveRelRepository) {
        return new CalveRelSettingsViewModel(calveRelRepository);
    }

    @Override
    public CalveRelSettingsViewModel get() {
        // The provider is queried on each get(), not cached here.
        return newInstance(this.repository.get());
    }
}
