package camstate

/** Runs when a requested download of dash cam files has finished. */
typealias ItemAction = () -> Unit
