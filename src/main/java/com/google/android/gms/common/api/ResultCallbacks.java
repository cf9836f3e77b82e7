package com.google.android.gms.common.api;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import v2.SinceVersion;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    /**
     * Called when the pending result completes successfully.
     *
     * @param result the result that was returned
     */
    public abstract void onSuccess(@RecentlyNonNull R result);

    /**
     * Called when the pending result completes unsuccessfully.
     *
     * @param status The result of the pending result that was not successful.
     */
    public abstract void onFailure(@RecentlyNonNull Status status);

    /**
     * Successful results go to onSuccess and are never released here, so that callback owns any
     * Releasable they hold.
     */
    @Override
    @SinceVersion
    public final void onResult(@RecentlyNonNull R result) {
        Status status = result.getStatus();

        if (status.isSuccess()) {
            onSuccess(result);
            return;
        }

        // onFailure runs before release, so it must not keep the result's resources.
        onFailure(status);

        // Failed results that hold resources are released here.
        if (result instanceof Releasable) {
            // A failure while releasing is logged, not thrown, so onFailure's work is kept and the
            // caller never sees the error.
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("ResultCallbacks", "Unable to release " + result, e);
            }
        }
    }
}
