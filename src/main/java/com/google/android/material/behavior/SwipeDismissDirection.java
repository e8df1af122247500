package com.google.android.material.behavior;

/**
 * The swipe direction a SwipeDismissBehavior was set to (material's behavior keeps it without a
 * public getter), read in the behavior's own package for the app's dismiss action, which slides the
 * view out on that side.
 */
public final class SwipeDismissDirection {
    private SwipeDismissDirection() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
