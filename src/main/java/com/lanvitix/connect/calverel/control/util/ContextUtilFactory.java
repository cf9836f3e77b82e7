/*
 * Supplies FileSizeFormatter objects built from a Context. get() takes the Context from its
 * provider and newInstance passes it to the formatter constructor, so each call yields a new
 * formatter.
 */
package com.lanvitix.connect.calverel.control.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextUtilFactory implements Factory<FileSizeFormatter> {
    private final Provider<Context> context;

    public ContextUtilFactory(Provider<Context> contextProvider) {
        this.context = contextProvider;
    }

    public static ContextUtilFactory create(Provider<Context> contextProvider) {
        return new ContextUtilFactory(contextProvider);
    }

    /**
     * Builds a formatter from a Context already in hand, bypassing the provider.
     */
    public static FileSizeFormatter newInstance(Context context) {
        return new FileSizeFormatter(context);
    }

    @Override
    public FileSizeFormatter get() {
        return newInstance(this.context.get());
    }
}
