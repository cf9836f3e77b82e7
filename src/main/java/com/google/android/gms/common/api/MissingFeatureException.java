package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

import v2.SinceVersion;

public final class MissingFeatureException extends UnsupportedOperationException {
    /**
     * Kept only to build the message; it has no getter.
     */
    private final com.google.android.gms.common.e_2 feature;

    @SinceVersion
    public MissingFeatureException(@RecentlyNonNull com.google.android.gms.common.e_2 feature) {
        this.feature = feature;
    }

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        // For example, a feature printing as "x" gives the message "Missing x".
        return "Missing " + feature;
    }
}
