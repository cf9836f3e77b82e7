/*
 * Creates a LibrariesViewModel around a LibrariesHelper taken from the provider at each get call.
 * newInstance does the construction so graph and direct callers build it alike.
 */
package com.lanvitix.connect.libraries;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LibrariesViewModelFactory implements Factory<LibrariesViewModel> {
    /**
     * Not read at construction, so a helper is only obtained when a view model is requested.
     */
    private final Provider<LibrariesHelper> repositoryProvider;

    public LibrariesViewModelFactory(Provider<LibrariesHelper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LibrariesViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static LibrariesViewModelFactory create(Provider<LibrariesHelper> repositoryProvider) {
        return new LibrariesViewModelFactory(repositoryProvider);
    }

    public static LibrariesViewModel newInstance(LibrariesHelper repository) {
        return new LibrariesViewModel(repository);
    }
}
