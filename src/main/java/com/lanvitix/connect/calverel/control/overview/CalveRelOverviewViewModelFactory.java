package com.lanvitix.connect.calverel.control.overview;

import com.lanvitix.connect.calverel.control.util.FileSizeFormatter;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;
import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Builds a CalveRelOverviewViewModel from the repository, the file-size formatter and the
 * preference repository.
 */
@e_2
public final class CalveRelOverviewViewModelFactory implements Factory<CalveRelOverviewViewModel> {
    private final c_2<CalveRelRepository> repository;
    private final c_2<FileSizeFormatter> utils;
    private final c_2<PreferenceRepository> preferences;

    public CalveRelOverviewViewModelFactory(c_2<CalveRelRepository> repositoryProvider, c_2<FileSizeFormatter> utilsProvider, c_2<PreferenceRepository> preferencesProvider) {
        this.repository = repositoryProvider;
        this.utils = utilsProvider;
        this.preferences = preferencesProvider;
    }

    public static CalveRelOverviewViewModelFactory create(c_2<CalveRelRepository> repositoryProvider, c_2<FileSizeFormatter> utilsProvider, c_2<PreferenceRepository> preferencesProvider) {
        return new CalveRelOverviewViewModelFactory(repositoryProvider, utilsProvider, preferencesProvider);
    }

    /**
     * Argument order must match the view model constructor: repository, formatter, then
     * preferences.
     */
    public static CalveRelOverviewViewModel newInstance(CalveRelRepository calveRelRepository, FileSizeFormatter fileSizeFormatter, PreferenceRepository preferenceRepository) {
        return new CalveRelOverviewViewModel(calveRelRepository, fileSizeFormatter, preferenceRepository);
    }

    @Override
    public CalveRelOverviewViewModel get() {
        // All three providers are asked on each call, so a new view model is built every time.
        return newInstance(this.repository.get(), this.utils.get(), this.preferences.get());
    }
}
