package androidx.transition

/**
 * Ends a transition whose animators have finished: tells its listeners (onTransitionEnd) and
 * clears its per-run state. The library keeps end() protected, hence this package.
 */
fun Transition.m() = end()
