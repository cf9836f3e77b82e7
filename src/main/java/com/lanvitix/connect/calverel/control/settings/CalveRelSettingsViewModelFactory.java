package com.lanvitix.connect.calverel.control.settings;

import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Builds a CalveRelSettingsViewModel whose only dependency is the dash-cam repository.
 */
@e_2
public final class CalveRelSettingsViewModelFactory implements Factory<CalveRelSettingsViewModel> {
    private final c_2<CalveRelRepository> repository;

    public CalveRelSettingsViewModelFactory(c_2<CalveRelRepository> repositoryProvider) {
        this.repository = repositoryProvider;
    }

    public static CalveRelSettingsViewModelFactory create(c_2<CalveRelRepository> repositoryProvider) {
        return new CalveRelSettingsViewModelFactory(repositoryProvider);
    }

    public static CalveRelSettingsViewModel newInstance(CalveRelRepository calveRelRepository) {
        return new CalveRelSettingsViewModel(calveRelRepository);
    }

    @Override
    public CalveRelSettingsViewModel get() {
        // The provider is asked on every call, so each call yields a new view model.
        return newInstance(this.repository.get());
    }
}
