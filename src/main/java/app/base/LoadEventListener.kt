package app.base

/** Gives the name a calendar shows for a day of the week (1 = Sunday ... 7 = Saturday). */
interface LoadEventListener {
    fun formatDayName(i: Int): CharSequence
}
