package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Stand-in for the store's review request result (see b_2): what a review flow is launched with.
 * No store is reached; it only carries the pending intent a review was made with (f).
 */
public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    public ReviewInfo() {
        this(null);
    }

    private ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /** A review request that launches the given pending intent (the store's test form). */
    public static ReviewInfo f(PendingIntent pendingIntent) {
        return new ReviewInfo(pendingIntent);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
