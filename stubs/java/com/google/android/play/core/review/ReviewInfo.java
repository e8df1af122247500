package com.google.android.play.core.review;

/**
 * Stand-in for the store's review request result (see b_2): what a review flow is launched with.
 * No store is reached, so it carries nothing.
 */
public final class ReviewInfo {
}
