package app.exception

/** A failed call whose cause is known only by its message. */
class FailureException(message: String?) : Exception(message)
