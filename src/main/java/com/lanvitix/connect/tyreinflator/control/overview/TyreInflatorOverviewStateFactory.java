/*
 * Supplies a new TyreInfo, built with no arguments, on every get call, while create returns the
 * single factory kept in SingletonHolder.
 */
package com.lanvitix.connect.tyreinflator.control.overview;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TyreInflatorOverviewStateFactory implements Factory<TyreInfo> {

    public static final class SingletonHolder {
        private static final TyreInflatorOverviewStateFactory INSTANCE = new TyreInflatorOverviewStateFactory();

        private SingletonHolder() {
        }
    }

    @Override
    public TyreInfo get() {
        return newInstance();
    }

    public static TyreInflatorOverviewStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each call builds a separate TyreInfo, so consumers share one only if the graph scopes it.
     */
    public static TyreInfo newInstance() {
        return new TyreInfo();
    }
}
