package app.viewmodel6

import app.banner.SpinnerEntry

/** The cycle choices, in months, offered for a maintenance item that has a cycle. */
object CycleOptions {
    @JvmField
    val DEFAULT_ENTRIES: List<SpinnerEntry?> = (1..48).map { SpinnerEntry(it) }
}
