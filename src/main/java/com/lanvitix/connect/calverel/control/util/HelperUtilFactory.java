/*
 * Hands out LocaleHelper objects through one shared factory. getInstance returns the holder's
 * single factory, while get() constructs a new LocaleHelper on every call.
 */
package com.lanvitix.connect.calverel.control.util;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HelperUtilFactory implements Factory<LocaleHelper> {

    // Holds the shared factory instance, created on first access.
    public static final class SingletonHolder {
        /**
         * Class initialization runs once, so concurrent first calls to getInstance all see the
         * same object without explicit locking.
         */
        private static final HelperUtilFactory INSTANCE = new HelperUtilFactory();

        private SingletonHolder() {
        }

        public static HelperUtilFactory instance() {
            return INSTANCE;
        }
    }

    public static HelperUtilFactory getInstance() {
        return SingletonHolder.instance();
    }

    public static LocaleHelper newInstance() {
        return new LocaleHelper();
    }

    @Override
    public LocaleHelper get() {
        return newInstance();
    }
}
