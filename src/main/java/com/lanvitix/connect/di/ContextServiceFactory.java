/*
 * Supplies a PermissionRequirement to Dagger. On every get call it asks the Context provider for a
 * Context and passes it to ServiceModule.INSTANCE.provideDiscoveryRequirements through the static
 * provideService method, so the graph and direct callers take the same path.
 */
package com.lanvitix.connect.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import permission.PermissionRequirement;

@dagger.internal.DaggerGenerated
public final class ContextServiceFactory implements Factory<PermissionRequirement> {
    /**
     * Queried on each get call, not at construction, so the Context is resolved lazily.
     */
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionRequirement get() {
        return provideService(this.contextProvider.get());
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider) {
        return new ContextServiceFactory(contextProvider);
    }

    /**
     * Preconditions.checkNotNullFromProvides rejects a null from the module method, so a null
     * requirement fails here and never reaches a caller.
     */
    public static PermissionRequirement provideService(Context context) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDiscoveryRequirements(context));
    }
}
