/*
 * Builds LibrariesHelper instances for Dagger from a Context and a CoroutineDispatcher. It reads
 * both providers on every get call and passes them to the constructor through the static
 * newInstance, so each call yields a new helper unless the graph caches this factory's output.
 */
package com.lanvitix.connect.libraries;

import android.content.Context;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LibrariesRepositoryFactory implements Factory<LibrariesHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public LibrariesRepositoryFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public LibrariesHelper get() {
        return newInstance(this.contextProvider.get(), this.dispatcherProvider.get());
    }

    public static LibrariesRepositoryFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new LibrariesRepositoryFactory(contextProvider, dispatcherProvider);
    }

    /**
     * Also callable outside the graph with a hand-picked Context and dispatcher; it performs no
     * checks before constructing.
     */
    public static LibrariesHelper newInstance(Context context, CoroutineDispatcher dispatcher) {
        return new LibrariesHelper(context, dispatcher);
    }
}
