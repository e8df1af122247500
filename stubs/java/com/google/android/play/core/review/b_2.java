package com.google.android.play.core.review;

/**
 * Stand-in for the store's review manager (not served by any registry): it holds the store
 * connection that the review flow goes through.
 */
public final class b_2 {
    public final d_2 a;

    public b_2(d_2 service) {
        this.a = service;
    }

    /**
     * Launches the store's review flow over the activity. No store is reached: the flow ends at
     * once, successfully, as the real one does when the store shows nothing.
     */
    public com.google.android.gms.tasks.Task<Void> launchReviewFlow(android.app.Activity activity, ReviewInfo info) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
