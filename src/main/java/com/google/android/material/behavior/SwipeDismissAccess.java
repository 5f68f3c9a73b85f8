package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's swipe direction, a package-private field with no getter; only a
 * class in this package can read it.
 */
public final class SwipeDismissAccess {
    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
