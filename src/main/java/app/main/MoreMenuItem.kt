package app.main

/** The more tab's handlers name its menu entries MoreMenuItem. */
typealias MoreMenuItem = AlertListEvent

/** The more tab's handlers name its alert shortcuts MoreOptionItem. */
typealias MoreOptionItem = AlertType

/** The more tab's handlers name its banner and settings links MoreLinkItem. */
typealias MoreLinkItem = SettingsItemType
