package app.reactive.completable

/** The single that falls back on error (kind, source, fallback supplier, value), under the name the control functions use; it is [task.ErrorWrapper]. */
typealias ErrorWrapper = task.ErrorWrapper
