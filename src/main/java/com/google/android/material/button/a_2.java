package com.google.android.material.button;

/**
 * Asked before a selection moves to a new state (for example a page position); true when the
 * move should go ahead.
 */
public interface a_2 {
    boolean canHandle(int state);
}
