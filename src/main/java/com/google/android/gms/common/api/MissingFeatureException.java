/*
 * Unsupported-operation exception that carries the absent Feature and derives its message from it.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    @KeepForSdk
    public MissingFeatureException(@RecentlyNonNull Feature feature) {
        this.feature = feature;
    }

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        // Built per call, not passed to super, so the text comes from the feature's string form.
        return "Missing " + feature;
    }
}
