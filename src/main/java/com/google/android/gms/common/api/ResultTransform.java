/*
 * Abstract step mapping a successful result into a pending result of another type; subclasses may
 * override how a failure status is passed on.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.i2_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResultTransform<R extends Result, S extends Result> {

    @RecentlyNullable
    @Nullable
    public abstract PendingResult<S> transform(
            @RecentlyNonNull R result);

    @NonNull
    public Status transformFailure(@RecentlyNonNull Status result) {
        // Default passes the failure status through unchanged.
        return result;
    }

    @NonNull
    public final PendingResult<S> createFailedResult(@RecentlyNonNull Status result) {
        return new i2_2<S>(result);
    }
}
