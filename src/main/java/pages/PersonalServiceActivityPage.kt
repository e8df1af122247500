package pages

/** The personal service screen's pages under the name the action handlers use. */
typealias PersonalServiceActivityPage = personal.PersonalPageType
