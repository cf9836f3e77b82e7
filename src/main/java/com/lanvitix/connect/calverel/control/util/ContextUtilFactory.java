package com.lanvitix.connect.calverel.control.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory produces FileSizeFormatter instances, each built from the
 * provided Context.
 */
@e_2
public final class ContextUtilFactory implements Factory<FileSizeFormatter> {
    private final c_2<Context> context;

    public ContextUtilFactory(c_2<Context> contextProvider) {
        this.context = contextProvider;
    }

    public static ContextUtilFactory create(c_2<Context> contextProvider) {
        return new ContextUtilFactory(contextProvider);
    }

    public static FileSizeFormatter newInstance(Context context) {
        return new FileSizeFormatter(context);
    }

    @Override
    public FileSizeFormatter get() {
        // The context is fetched anew on each call, and every call returns a new formatter.
        return newInstance(this.context.get());
    }
}
