/*
 * Abstract result handle: callbacks can be set on it, and then chains a transform, yielding a new
 * handle for the transformed type.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

public abstract class TransformedResult<R extends Result> {
    public abstract void setResultCallback(@RecentlyNonNull ResultCallbacks<? super R> callbacks);

    @NonNull
    public abstract <S extends Result> TransformedResult<S> then(
            @RecentlyNonNull ResultTransform<? super R, ? extends S> transform);
}
