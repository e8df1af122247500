package m6

/** Gives the label of a weekday of the calendar (dayOfWeek as Calendar numbers it, Sunday = 1). */
interface WeekDayFormatter {
    fun a(dayOfWeek: Int): CharSequence?
}
