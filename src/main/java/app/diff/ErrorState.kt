package app.diff

/** The error message of the live-tracking screen; an empty one means no error. */
typealias ErrorState = String
