/*
 * Builds a PreferenceRepository from a Context for Dagger. It fetches the Context at each get call
 * and constructs through the static newInstance, so every call returns a new repository unless the
 * graph scopes it.
 */
package com.lanvitix.connect.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AppPreferencesFactory implements Factory<PreferenceRepository> {
    private final Provider<Context> contextProvider;

    public AppPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceRepository get() {
        return newInstance(this.contextProvider.get());
    }

    public static AppPreferencesFactory create(Provider<Context> contextProvider) {
        return new AppPreferencesFactory(contextProvider);
    }

    /**
     * Uses whichever Context the caller passes.
     */
    public static PreferenceRepository newInstance(Context context) {
        return new PreferenceRepository(context);
    }
}
