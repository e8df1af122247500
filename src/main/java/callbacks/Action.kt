package callbacks

/** A callback with no argument, run once its step is done. */
typealias Action = () -> Unit
