package com.lanvitix.connect.calverel.control.liveview;

import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Builds a LiveViewViewModel whose only dependency is the dash-cam repository.
 */
@e_2
public final class LiveViewViewModelFactory implements Factory<LiveViewViewModel> {
    private final c_2<CalveRelRepository> repository;

    public LiveViewViewModelFactory(c_2<CalveRelRepository> repositoryProvider) {
        this.repository = repositoryProvider;
    }

    public static LiveViewViewModelFactory create(c_2<CalveRelRepository> repositoryProvider) {
        return new LiveViewViewModelFactory(repositoryProvider);
    }

    public static LiveViewViewModel newInstance(CalveRelRepository calveRelRepository) {
        return new LiveViewViewModel(calveRelRepository);
    }

    @Override
    public LiveViewViewModel get() {
        // The provider is asked on every call, so each call yields a new view model.
        return newInstance(this.repository.get());
    }
}
