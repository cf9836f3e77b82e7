/*
 * Provides FileTimestamps objects. getInstance always returns the one factory held by
 * SingletonHolder, yet get() makes a new FileTimestamps each time, so only the factory is shared.
 */
package com.lanvitix.connect.calverel.control.util;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SingletonUtilFactory implements Factory<FileTimestamps> {

    // Holds the shared factory instance, created on first access.
    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which happens on the first getInstance
         * call and not when SingletonUtilFactory itself is loaded.
         */
        private static final SingletonUtilFactory INSTANCE = new SingletonUtilFactory();

        private SingletonHolder() {
        }

        public static SingletonUtilFactory instance() {
            return INSTANCE;
        }
    }

    public static SingletonUtilFactory getInstance() {
        return SingletonHolder.instance();
    }

    public static FileTimestamps newInstance() {
        return new FileTimestamps();
    }

    @Override
    public FileTimestamps get() {
        return newInstance();
    }
}
