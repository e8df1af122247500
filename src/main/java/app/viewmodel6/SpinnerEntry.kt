package app.viewmodel6

/** A spinner choice ([app.banner.SpinnerEntry]) under the name the maintenance settings build it by. */
typealias SpinnerEntry = app.banner.SpinnerEntry
