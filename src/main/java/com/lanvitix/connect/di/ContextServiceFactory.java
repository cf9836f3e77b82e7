package com.lanvitix.connect.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import requirements.DiscoveryRequirements;

/**
 * Supplies the DiscoveryRequirements binding by asking ServiceModule for it with the Context the
 * provider yields at each get() call.
 */
@dagger.internal.DaggerGenerated
public final class ContextServiceFactory implements Factory<DiscoveryRequirements> {
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DiscoveryRequirements get() {
        return provideService(this.contextProvider.get());
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    /**
     * Preconditions.f rejects a null from the module method, so a null DiscoveryRequirements fails
     * here and never reaches a caller.
     */
    public static DiscoveryRequirements provideService(Context context) {
        return Preconditions.f(ServiceModule.INSTANCE.provideDiscoveryRequirements(context));
    }
}
