package services

/** The personal service screen's pages under the name the vehicle info screen uses. */
typealias ProductName = personal.PersonalPageType
