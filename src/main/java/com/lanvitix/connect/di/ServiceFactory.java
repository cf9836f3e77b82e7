/*
 * Supplies a HandlerScheduler to Dagger with no inputs. get delegates to the static
 * provideService, which calls ServiceModule.INSTANCE.provideHandler on every call, and create
 * hands out one shared factory.
 */
package com.lanvitix.connect.di;

import app.bluetooth.HandlerScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ServiceFactory implements Factory<HandlerScheduler> {

    /**
     * Holds the one factory instance, which the JVM creates on first use of create without
     * explicit locking.
     */
    public static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        private SingletonHolder() {
        }
    }

    @Override
    public HandlerScheduler get() {
        return provideService();
    }

    public static ServiceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null from provideHandler is rejected by Preconditions.checkNotNullFromProvides here.
     */
    public static HandlerScheduler provideService() {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHandler());
    }
}
