package externalservice

/** A music streaming service of the linkable service list. */
typealias StreamingService = CalendarType
