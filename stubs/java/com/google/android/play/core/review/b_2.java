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
}
