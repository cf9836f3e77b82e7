/*
 * Produces CalveRelGalleryViewModel instances. The constructor stores six providers. get()
 * resolves every one of them and forwards the values to newInstance, which calls the view-model
 * constructor directly. Each get() therefore builds a separate view model from whatever the
 * providers return at that moment.
 */
package com.lanvitix.connect.calverel.control.gallery;

import com.lanvitix.connect.calverel.control.util.FileSizeFormatter;
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadManager;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import o5.StringProvider;

import javax.inject.Provider;

/**
 * Builds a CalveRelGalleryViewModel from six providers, including the coroutine scope and
 * dispatcher it runs on.
 */
@DaggerGenerated
public final class CalveRelGalleryViewModelFactory implements Factory<CalveRelGalleryViewModel> {
    private final Provider<CalveRelRepository> repository;
    /**
     * Supplies the FileDownloadManager, despite the repository-style name.
     */
    private final Provider<FileDownloadManager> fileDownloadRepository;
    /**
     * Holds the StringProvider; newInstance receives it under the name settingsRepository.
     */
    private final Provider<StringProvider> settings;
    /**
     * Holds the FileSizeFormatter provider, passed as the view model's second argument.
     */
    private final Provider<FileSizeFormatter> utils;
    private final Provider<CoroutineScope> scope;
    private final Provider<CoroutineDispatcher> dispatcher;

    /**
     * Parameters arrive in a different order from the field declarations. What matters is that
     * get() passes values in newInstance's order: repository, formatter, download manager, scope,
     * dispatcher, string provider.
     */
    public CalveRelGalleryViewModelFactory(Provider<CalveRelRepository> repositoryProvider, Provider<FileSizeFormatter> utilsProvider, Provider<FileDownloadManager> fileDownloadProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<StringProvider> settingsProvider) {
        this.repository = repositoryProvider;
        this.utils = utilsProvider;
        this.fileDownloadRepository = fileDownloadProvider;
        this.scope = scopeProvider;
        this.dispatcher = dispatcherProvider;
        this.settings = settingsProvider;
    }

    public static CalveRelGalleryViewModelFactory create(Provider<CalveRelRepository> repositoryProvider, Provider<FileSizeFormatter> utilsProvider, Provider<FileDownloadManager> fileDownloadProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<StringProvider> settingsProvider) {
        return new CalveRelGalleryViewModelFactory(repositoryProvider, utilsProvider, fileDownloadProvider, scopeProvider, dispatcherProvider, settingsProvider);
    }

    public static CalveRelGalleryViewModel newInstance(CalveRelRepository calveRelRepository, FileSizeFormatter fileSizeFormatter, FileDownloadManager fileDownloadManager, CoroutineScope scope, CoroutineDispatcher dispatcher, StringProvider settingsRepository) {
        return new CalveRelGalleryViewModel(calveRelRepository, fileSizeFormatter, fileDownloadManager, scope, dispatcher, settingsRepository);
    }

    @Override
    public CalveRelGalleryViewModel get() {
        // All six parameter types are distinct, so passing two of them in swapped positions fails
        // to compile rather than mixing them up at runtime.
        return newInstance(this.repository.get(), this.utils.get(), this.fileDownloadRepository.get(), this.scope.get(), this.dispatcher.get(), this.settings.get());
    }
}
