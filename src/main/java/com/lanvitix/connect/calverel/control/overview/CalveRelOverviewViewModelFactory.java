/*
 * Creates CalveRelOverviewViewModel objects. get() looks up the repository, the FileSizeFormatter
 * and the PreferenceRepository from their providers, in that order, and passes them to
 * newInstance. newInstance invokes the view-model constructor, giving a distinct view model per
 * call.
 */
package com.lanvitix.connect.calverel.control.overview;

import com.lanvitix.connect.calverel.control.util.FileSizeFormatter;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;
import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Builds a CalveRelOverviewViewModel from the repository, the file-size formatter and the
 * preference repository.
 */
@DaggerGenerated
public final class CalveRelOverviewViewModelFactory implements Factory<CalveRelOverviewViewModel> {
    private final Provider<CalveRelRepository> repository;
    /**
     * Named utils, but supplies the FileSizeFormatter passed as the second constructor argument.
     */
    private final Provider<FileSizeFormatter> utils;
    private final Provider<PreferenceRepository> preferences;

    public CalveRelOverviewViewModelFactory(Provider<CalveRelRepository> repositoryProvider, Provider<FileSizeFormatter> utilsProvider, Provider<PreferenceRepository> preferencesProvider) {
        this.repository = repositoryProvider;
        this.utils = utilsProvider;
        this.preferences = preferencesProvider;
    }

    public static CalveRelOverviewViewModelFactory create(Provider<CalveRelRepository> repositoryProvider, Provider<FileSizeFormatter> utilsProvider, Provider<PreferenceRepository> preferencesProvider) {
        return new CalveRelOverviewViewModelFactory(repositoryProvider, utilsProvider, preferencesProvider);
    }

    /**
     * Usable without providers. The three argument types differ, so a swapped argument is a
     * compile error.
     */
    public static CalveRelOverviewViewModel newInstance(CalveRelRepository calveRelRepository, FileSizeFormatter fileSizeFormatter, PreferenceRepository preferenceRepository) {
        return new CalveRelOverviewViewModel(calveRelRepository, fileSizeFormatter, preferenceRepository);
    }

    @Override
    public CalveRelOverviewViewModel get() {
        // Providers are resolved on each call, not once in the constructor.
        return newInstance(this.repository.get(), this.utils.get(), this.preferences.get());
    }
}
