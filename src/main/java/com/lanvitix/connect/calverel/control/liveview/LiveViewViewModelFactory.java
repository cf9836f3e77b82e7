/*
 * Makes LiveViewViewModel objects whose only dependency is a CalveRelRepository. get() fetches the
 * repository from its provider and passes it to newInstance, which builds a new view model on
 * every call.
 */
package com.lanvitix.connect.calverel.control.liveview;

import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveViewViewModelFactory implements Factory<LiveViewViewModel> {
    private final Provider<CalveRelRepository> repository;

    public LiveViewViewModelFactory(Provider<CalveRelRepository> repositoryProvider) {
        this.repository = repositoryProvider;
    }

    public static LiveViewViewModelFactory create(Provider<CalveRelRepository> repositoryProvider) {
        return new LiveViewViewModelFactory(repositoryProvider);
    }

    /**
     * Lets callers with a repository already in hand build the view model without a provider.
     */
    public static LiveViewViewModel newInstance(CalveRelRepository calveRelRepository) {
        return new LiveViewViewModel(calveRelRepository);
    }

    @Override
    public LiveViewViewModel get() {
        return newInstance(this.repository.get());
    }
}
