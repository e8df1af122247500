package app.main2

/** The calendar item that a home calendar card hands to the fragment. */
typealias ConsumerCallback = CalendarItem
