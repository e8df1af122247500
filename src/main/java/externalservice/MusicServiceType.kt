package externalservice

/** The music services are entries of the linkable service list. */
typealias MusicServiceType = CalendarType
